package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType
import java.io.Serializable

/**
 * A serializable object holding the information of a video playback error.
 *
 * @see PlayerActivity
 * @see PlayerResult
 */
data class PlayerErrorInfo(
    val errorType: PlayerErrorType,
    val errorCode: Int,
    val errorMessage: String
) : Serializable
