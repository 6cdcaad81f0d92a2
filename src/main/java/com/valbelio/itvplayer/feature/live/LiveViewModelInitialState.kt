/*
 * Optional startup settings for the live screen; the defaults select no channel and trigger
 * nothing.
 */
package com.valbelio.itvplayer.feature.live

data class LiveViewModelInitialState(
    val channelToSelect: String? = null,
    val shouldExpandChannel: Boolean = false,
    val shouldShowSignIn: Boolean = false,
    val shouldTryToPlay: Boolean = false,
)
