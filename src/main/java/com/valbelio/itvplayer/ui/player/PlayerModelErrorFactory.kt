/*
 * Wraps any throwable in a PlaylistPlayerError and keeps the status code and transaction id only
 * for playlist service failures.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError
import com.valbelio.itvplayer.services.playlistservice.PlaylistServiceException

open class PlayerModelErrorFactory {

    open fun create(throwable: Throwable): PlaylistPlayerError {
        val statusCode: Int
        val transactionId: String
        val type: PlayerErrorType

        if (throwable is PlaylistServiceException) {
            statusCode = throwable.statusCode
            transactionId = throwable.transactionId
            type = PlayerErrorType.PLAYLIST_SERVICE
        } else {
            // Other throwables get status 0, an empty transaction id and the UNEXPECTED type.
            statusCode = 0
            transactionId = ""
            type = PlayerErrorType.UNEXPECTED
        }

        // A null message becomes an empty string, and the original throwable is passed along too.
        return PlaylistPlayerError(
            type,
            statusCode,
            throwable.message ?: "",
            transactionId,
            throwable
        )
    }
}
