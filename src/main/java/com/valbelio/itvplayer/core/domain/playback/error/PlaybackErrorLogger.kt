package com.valbelio.itvplayer.core.domain.playback.error

/**
 * Reports playback errors to the error log.
 */
interface PlaybackErrorLogger {

    fun reportError(error: PlaybackError, isStartError: Boolean)
}
