/*
 * Carries the starting options of the live view model; every default is null or false.
 */
package com.valbelio.itvplayer.feature.live.state

import androidx.compose.runtime.Stable

@Stable
data class LiveViewModelInitialState(
    val channelToSelect: String? = null,
    val shouldShowSignIn: Boolean = false,
    val shouldTryToPlay: Boolean = false,
    val goBackOnFullScreenExit: Boolean = false
)
