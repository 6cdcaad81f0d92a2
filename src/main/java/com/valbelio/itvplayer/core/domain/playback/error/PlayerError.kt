package com.valbelio.itvplayer.core.domain.playback.error

import java.io.Serializable

/**
 * Why the player stopped with an error. [message] starts with [code] for all but
 * behind-live-window errors; [title] is the exception's class name and [detailedMessage] its
 * stack trace.
 */
data class PlayerError(
    val type: Type,
    val code: Int,
    val message: String,
    val transactionId: String,
    val title: String,
    val detailedMessage: String,
    val contentId: String,
) : Serializable {

    val errorMessage: String get() = message

    val exceptionName: String get() = title

    val stackTrace: String get() = detailedMessage

    sealed class Type : Serializable {
        /**
         * The CDN refused the stream for [playbackError].
         */
        data class Forbidden(val playbackError: PlaybackError) : Type()

        object BehindLiveWindow : Type()

        object Unexpected : Type()
    }

    /**
     * Codes that replace the exception's own error code, one for each ExoPlaybackException type.
     */
    enum class Code(val code: Int) {
        SOURCE_ERROR(0),
        RENDERER_ERROR(1),
        UNEXPECTED_INTERNAL_ERROR(2)
    }
}
