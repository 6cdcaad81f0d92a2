package com.valbelio.itvplayer.core.model.player

/**
 * absolutePosition is set at construction; e.g. windowStart 1000 plus position 250 gives 1250.
 */
data class PlayerPlaybackState(
    val state: Int,
    val playWhenReady: Boolean,
    val volume: Float,
    val periodIndex: Int,
    val duration: Long,
    val position: Long,
    val windowStart: Long,
    val bitrate: Int,
) {
    /**
     * The position of the media item as an absolute value: the window start plus the position.
     */
    val absolutePosition: Long = windowStart + position
}
