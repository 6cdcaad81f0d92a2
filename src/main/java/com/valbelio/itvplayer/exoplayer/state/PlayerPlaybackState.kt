/*
 * Immutable snapshot of player state, ready flag, volume, timeline, period index, duration and
 * position.
 */
package com.valbelio.itvplayer.exoplayer.state

import com.google.android.exoplayer2.Timeline

data class PlayerPlaybackState(
    val state: Int,
    val playWhenReady: Boolean,
    val volume: Float,
    val timeline: Timeline,
    val periodIndex: Int,
    val duration: Long,
    val position: Long
)
