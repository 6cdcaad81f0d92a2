package com.valbelio.itvplayer.velnodex.setup

import androidx.annotation.IntDef

/**
 * Data class, so instances with the same four field values compare equal.
 */
data class VelnodexPlaybackState(
    val state: Int,
    val playWhenReady: Boolean,
    val position: Long,
    val volume: Int,
) {
    /** The media3 player states the Velnodex state sender tells apart: buffering, ready, ended. */
    @IntDef(2, 3, 4)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State
}
