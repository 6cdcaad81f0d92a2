package com.valbelio.itvplayer.ui.common.playback.attempt

/**
 * Plays an attempt that has passed all its checks.
 */
interface PlaybackAttemptResolver {
    fun play(attempt: PlaybackAttempt)
}
