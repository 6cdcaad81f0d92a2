/*
 * An exception for playlist service failures that carries the status code, the content id, an
 * optional transaction id and an optional playback error. The companion check matches status 443
 * only.
 */
package com.valbelio.itvplayer.core.domain.services.playlistservice

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError

class PlaylistServiceException(
    val statusCode: Int,
    val transactionId: String = "",
    val contentId: String,
    cause: Throwable? = null,
    val playbackError: PlaybackError? = null
) : Exception(cause) {
    companion object {
        fun isNotConfirmedUkResidencyError(statusCode: Int): Boolean =
            statusCode == 443
    }
}
