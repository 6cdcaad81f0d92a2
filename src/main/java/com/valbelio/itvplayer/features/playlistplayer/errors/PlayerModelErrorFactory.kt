/*
 * Turns any throwable into a PlaylistPlayerError. A PlaylistServiceException keeps its status code
 * and transaction id and gets type PLAYLIST_SERVICE. Any other throwable gets type UNEXPECTED,
 * status code 0 and an empty transaction id. A null message becomes an empty string, and the
 * throwable itself is always passed on.
 */
package com.valbelio.itvplayer.features.playlistplayer.errors

import com.valbelio.itvplayer.features.playlistplayer.PlayerErrorType
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError
import com.valbelio.itvplayer.services.playlistservice.PlaylistServiceException

open class PlayerModelErrorFactory {
    open fun create(throwable: Throwable): PlaylistPlayerError {
        var transactionId = ""
        val type: PlayerErrorType
        var statusCode = 0
        when (throwable) {
            is PlaylistServiceException -> {
                statusCode = throwable.statusCode
                transactionId = throwable.transactionId
                type = PlayerErrorType.PLAYLIST_SERVICE
            }
            else -> {
                type = PlayerErrorType.UNEXPECTED
            }
        }
        return PlaylistPlayerError(
            type,
            statusCode,
            throwable.message ?: "",
            transactionId,
            throwable
        )
    }
}
