/*
 * Turns a player error or a playlist status code into an error-code string through
 * ErrorCodeCreator, then builds a DialogContentData whose title, message and button texts all come
 * from ResourceProvider. Every dialog shares the same title and OK text; the generic error shows
 * the default message with no code appended.
 */
package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType
import com.valbelio.itvplayer.ui.R
import javax.inject.Inject

/**
 * Player and playlist errors show the default message with their error code.
 */
class DialogContentBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val errorCodeCreator: ErrorCodeCreator,
) : DialogContentBuilder {

    override fun buildPlayerError(error: PlayerError): DialogContentData {
        // Only the Unexpected type maps to UNEXPECTED. Every other PlayerError type is reported as
        // PLAYER, so the code creator gets the same category for all of them.
        val type = if (error.type == PlayerError.Type.Unexpected) {
            PlayerErrorType.UNEXPECTED
        } else {
            PlayerErrorType.PLAYER
        }
        return withCode(errorCodeCreator.create(type, error.code))
    }

    override fun buildPlaylistError(statusCode: Int): DialogContentData =
        withCode(errorCodeCreator.create(PlayerErrorType.PLAYLIST_SERVICE, statusCode))

    override fun buildGenericError(): DialogContentData =
        build(resourceProvider.getString(R.string.error_message_default))

    /**
     * The code goes in parentheses after the default message. For example, message M and code C
     * give "M (C)".
     */
    private fun withCode(code: String) =
        build("${resourceProvider.getString(R.string.error_message_default)} ($code)")

    private fun build(message: String) = DialogContentData(
        title = resourceProvider.getString(R.string.error_title_default),
        message = message,
        positive = resourceProvider.getString(R.string.word_ok),
    )
}
