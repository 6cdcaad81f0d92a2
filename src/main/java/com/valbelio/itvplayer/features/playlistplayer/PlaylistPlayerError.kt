/*
 * Carries one playlist player failure (error type, numeric code, message, transaction id and
 * cause), with fixed integer codes for each error category.
 */
package com.valbelio.itvplayer.features.playlistplayer

data class PlaylistPlayerError(
    val playerErrorType: PlayerErrorType,
    val errorCode: Int,
    val errorMessage: String,
    val transactionId: String,
    val cause: Throwable
) {

    enum class PlayerErrorCode(val code: Int) {
        SOURCE_ERROR(1),
        RENDERER_ERROR(2),
        UNEXPECTED_INTERNAL_ERROR(3)
    }
}
