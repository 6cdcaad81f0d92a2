/*
 * A navigation event that carries the Production to try to download.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.core.model.feed.Production

data class TryToDownload(val production: Production) : NavigationEvent()
