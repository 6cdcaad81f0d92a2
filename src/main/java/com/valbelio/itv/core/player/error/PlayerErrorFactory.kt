/*
 * Turns a Media3 PlaybackException, plus transaction and content ids, into a PlayerError. create
 * builds one of two shapes: a behind-live-window error, or a general error. The general error
 * takes its numeric code from the ExoPlaybackException type. Its type becomes Forbidden when an
 * HTTP error body decodes. Both shapes take their text from extractMessage and record the
 * exception's simple class name and full stack trace.
 */
package com.valbelio.itv.core.player.error

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlaybackException.TYPE_RENDERER
import androidx.media3.exoplayer.ExoPlaybackException.TYPE_SOURCE
import androidx.media3.exoplayer.ExoPlaybackException.TYPE_UNEXPECTED
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import javax.inject.Inject

class PlayerErrorFactory @Inject constructor(
    private val decoder: PlaybackErrorDecoder,
) {

    fun create(
        exception: PlaybackException,
        transactionId: String,
        contentId: String,
    ) = if (exception.isBehindLiveWindowException()) {
        PlayerError(
            type = PlayerError.Type.BehindLiveWindow,
            code = PlayerError.Code.SOURCE_ERROR.code,
            message = exception.extractMessage().orEmpty(),
            transactionId = transactionId,
            title = exception::class.java.simpleName,
            detailedMessage = exception.stackTraceToString(),
            contentId = contentId,
        )
    } else {
        // A plain PlaybackException, or an ExoPlaybackException of any other type, keeps its own
        // errorCode; a TYPE_RENDERER failure, for example, yields RENDERER_ERROR.
        val code = when ((exception as? ExoPlaybackException)?.type) {
            TYPE_SOURCE -> PlayerError.Code.SOURCE_ERROR.code
            TYPE_RENDERER -> PlayerError.Code.RENDERER_ERROR.code
            TYPE_UNEXPECTED -> PlayerError.Code.UNEXPECTED_INTERNAL_ERROR.code
            else -> exception.errorCode
        }
        val errorMessage = exception.extractMessage()
        val errorBody =
            (exception.cause as? HttpDataSource.InvalidResponseCodeException)?.responseBody
        // Only an HTTP bad-status cause carries a body, and a null result from decoder.decode
        // still ends in Unexpected.
        val type = if (errorBody != null) {
            decoder.decode(String(errorBody, Charsets.UTF_8))
                ?.let { PlayerError.Type.Forbidden(it) }
                ?: PlayerError.Type.Unexpected
        } else {
            PlayerError.Type.Unexpected
        }
        PlayerError(
            type = type,
            code = code,
            message = "$code - $errorMessage",
            transactionId = transactionId,
            title = exception::class.java.simpleName,
            detailedMessage = exception.stackTraceToString(),
            contentId = contentId,
        )
    }

    private companion object {
        /**
         * Each typed accessor is read only under its matching type, because Media3 throws
         * IllegalStateException when the accessor and the type differ.
         */
        fun PlaybackException.extractMessage() =
            when ((this as? ExoPlaybackException)?.type) {
                TYPE_SOURCE -> (this as ExoPlaybackException).sourceException.message
                TYPE_RENDERER -> (this as ExoPlaybackException).rendererException.message
                TYPE_UNEXPECTED -> (this as ExoPlaybackException).unexpectedException.message
                else -> message
            }
    }
}
