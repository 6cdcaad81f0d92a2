package com.valbelio.itvplayer.velnodex.setup

/**
 * Data class, so instances with the same four field values compare equal.
 */
data class VelnodexPlaybackState(
    val state: Int,
    val playWhenReady: Boolean,
    val position: Long,
    val volume: Int,
)
