package com.valbelio.itvplayer.ui.common.playback.attempt

import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PlaybackCheck

/**
 * The checks of a playback attempt, in the order [PlaybackAttemptManagerImpl] runs them.
 */
class PlaybackChecksProvider(private val checks: List<PlaybackCheck>) {
    fun getCheckForIndex(index: Int): PlaybackCheck? = checks.getOrNull(index)

    fun getChecksCount(): Int = checks.size
}
