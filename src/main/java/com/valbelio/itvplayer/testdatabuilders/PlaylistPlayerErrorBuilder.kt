/*
 * Builds PlaylistPlayerError test values from five mutable fields, each starting from a companion
 * default such as error type PLAYER and code 304. There are no with methods; tests assign the
 * fields directly before calling build.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError

class PlaylistPlayerErrorBuilder {

    var playerErrorType: PlayerErrorType = DEFAULT_PLAYER_ERROR_TYPE
    var errorCode = DEFAULT_ERROR_CODE
    var errorMessage = DEFAULT_ERROR_MESSAGE
    var transactionId = DEFAULT_TRANSACTION_ID
    var throwable = DEFAULT_THROWABLE

    fun build() = PlaylistPlayerError(playerErrorType, errorCode, errorMessage, transactionId, throwable)

    companion object {

        @JvmStatic
        fun aPlaylistPlayerError() = PlaylistPlayerErrorBuilder()

        val DEFAULT_PLAYER_ERROR_TYPE = PlayerErrorType.PLAYER
        val DEFAULT_ERROR_CODE = 304
        val DEFAULT_ERROR_MESSAGE = "errorMessage"
        val DEFAULT_TRANSACTION_ID = "transactionId"
        // Created once with the companion, so every builder keeping the default throwable shares
        // this instance.
        val DEFAULT_THROWABLE = RuntimeException()
    }
}
