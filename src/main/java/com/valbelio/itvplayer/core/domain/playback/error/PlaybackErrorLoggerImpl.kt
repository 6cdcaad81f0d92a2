package com.valbelio.itvplayer.core.domain.playback.error

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger

/**
 * Logs a refused playback with its error code and id: start errors come from the playlist request,
 * the others from the CDN during playback.
 */
class PlaybackErrorLoggerImpl(private val logger: Logger) : PlaybackErrorLogger {

    override fun reportError(error: PlaybackError, isStartError: Boolean) {
        logger.e(TAG, "${getErrorCode(error, isStartError)} ${getErrorId(error, isStartError)}")
    }

    private companion object {
        const val TAG = "PlaybackError"
    }
}
