/*
 * Requests a clip playlist from ShortFormApi using a payload built from the playlist context, then
 * converts the response body into a ClipPlaylist. A status other than 200 or a missing body raises
 * PlaylistServiceException with the status code. Any converter failure is wrapped in that same
 * exception type with the code and cause attached.
 */
package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.domain.services.ShortFormPlaylistService
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.core.model.shortform.ClipPlaylist
import com.valbelio.itvplayer.services.playlistservice.PlaylistServiceException
import javax.inject.Inject

class ShortFormPlaylistServiceImpl @Inject constructor(
    private val api: ShortFormApi,
    private val converter: ShortFormConverter,
    private val playlistRequestPayloadFactory: PlaylistRequestPayloadFactory,
) : ShortFormPlaylistService {
    override suspend fun getClipPlaylist(
        playlistUrl: String,
        playlistContext: PlaylistContext,
    ): ClipPlaylist {
        // The request payload always uses protocol version 2 (the one with ad pods).
        val response = api.getPlaylist(
            playlistUrl,
            playlistRequestPayloadFactory.create(
                playlistContext,
                true,
            ),
        )
        val body = response.body()
        // Only an exact 200 is accepted; other 2xx codes, such as 204, also raise an error.
        if (response.code() == 200 && body != null) {
            try {
                return converter.convert(body)
            } catch (e: Exception) {
                throw PlaylistServiceException(response.code(), cause = e)
            }
        } else {
            throw PlaylistServiceException(response.code())
        }
    }
}
