package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.core.domain.playback.error.PlayerError

/**
 * Builds the texts of the alert shown for a playback or playlist error.
 */
interface DialogContentBuilder {

    fun buildPlayerError(error: PlayerError): DialogContentData

    fun buildPlaylistError(statusCode: Int): DialogContentData

    fun buildGenericError(): DialogContentData
}
