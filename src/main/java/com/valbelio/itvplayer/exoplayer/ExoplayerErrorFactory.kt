/*
 * Turns a PlaybackException into a PlayerError whose code and message depend on the error type. An
 * ExoPlaybackException gets an app code from getErrorCode and a message from its typed inner
 * exception via getMessage. Any other PlaybackException keeps its own errorCode and message. Both
 * paths go through createError, which formats the text.
 */
package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.features.player.PlayerError
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException

class ExoplayerErrorFactory() {

    fun create(playbackException: PlaybackException): PlayerError {
        val exoPlaybackExceptionError: PlayerError = if (playbackException is ExoPlaybackException) {
            val playerType = getErrorCode(playbackException)
            val message = getMessage(playbackException)

            createError(playerType, message, playbackException)
        } else {
            // This section will be hit if the exception is thrown by something other than ExoPlayer
            createError(playbackException.errorCode, playbackException.message, playbackException)
        }

        return exoPlaybackExceptionError
    }

    fun createError(errorCode: Int, errorMessage: String?, throwable: Throwable): PlayerError {
        // The text is "code - message", so code 5 with "timeout" gives "5 - timeout". A null
        // message is written as "null" by the template, giving "5 - null".
        return PlayerError(errorCode, "$errorCode - $errorMessage", throwable)
    }

    /**
     * Performs the conversion to our own error codes from the ExoPlayer codes
     */
    fun getErrorCode(exoPlaybackException: ExoPlaybackException): Int {
        // Source and renderer errors get their own codes. Unexpected errors and any other type,
        // such as a remote error, both map to UNEXPECTED_INTERNAL_ERROR.
        return when (exoPlaybackException.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                PlaylistPlayerError.PlayerErrorCode.SOURCE_ERROR.code
            }
            ExoPlaybackException.TYPE_RENDERER -> {
                PlaylistPlayerError.PlayerErrorCode.RENDERER_ERROR.code
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> {
                PlaylistPlayerError.PlayerErrorCode.UNEXPECTED_INTERNAL_ERROR.code
            }
            else -> {
                PlaylistPlayerError.PlayerErrorCode.UNEXPECTED_INTERNAL_ERROR.code
            }
        }
    }

    /**
     * Gets the error message from the ExoPlaybackException
     */
    fun getMessage(exoPlaybackException: ExoPlaybackException): String? {
        // Each typed getter is reached only under its matching type, which ExoPlayer's getters
        // require. Other types give an empty message, so createError yields "code - ".
        return when (exoPlaybackException.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                exoPlaybackException.sourceException.message
            }
            ExoPlaybackException.TYPE_RENDERER -> {
                exoPlaybackException.rendererException.message
            }
            ExoPlaybackException.TYPE_UNEXPECTED -> {
                exoPlaybackException.unexpectedException.message
            }
            else -> {
                ""
            }
        }
    }
}
