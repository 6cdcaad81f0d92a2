/*
 * Holds the premium banner's click callback as a ViewModel.
 */
package com.valbelio.itvplayer.ui.player.premium

import androidx.lifecycle.ViewModel

class PlayerPremiumBannerViewState(val onBannerClick: () -> Unit) : ViewModel()
