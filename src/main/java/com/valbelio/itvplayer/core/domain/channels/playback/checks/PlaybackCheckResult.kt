/*
 * Result of a single playback check: the Success singleton, or an Error carrying the
 * PlaybackAttemptError that stops the attempt.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError

sealed class PlaybackCheckResult {

    /**
     * These factories return the base type rather than the subtype.
     */
    companion object {
        fun error(error: PlaybackAttemptError): PlaybackCheckResult {
            return Error(error)
        }

        fun success(): PlaybackCheckResult {
            return Success
        }
    }

    data class Error(val error: PlaybackAttemptError) : PlaybackCheckResult()

    data object Success : PlaybackCheckResult()
}
