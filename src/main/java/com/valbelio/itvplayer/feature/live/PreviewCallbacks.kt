/*
 * Bundles the play and mute click handlers that a preview invokes.
 */
package com.valbelio.itvplayer.feature.live

data class PreviewCallbacks(
    val onPlayClick: () -> Unit,
    val onMuteClicked: () -> Unit
)
