/*
 * Fetches the simulcast playlist for a channel from the PRS API and turns it into a domain
 * Playlist. getSimulcastPlaylist builds a DASH playlist context, a token from the channel id, the
 * v3 media type header and a request payload, then passes the Retrofit response to
 * mapPlaylistResponseToPlaylist, all inside domainResponse. The mapping rejects bad responses and
 * converter failures alike as PlaylistServiceException carrying the HTTP status code.
 */
package com.valbelio.itvplayer.services.prs

import com.valbelio.itvplayer.DomainResponse
import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.playlist.PrsRepository
import com.valbelio.itvplayer.services.coredata.domainResponse
import com.valbelio.itvplayer.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.services.prs.result.PlayListResponse

import javax.inject.Inject

import retrofit2.Response

/**
 * [PrsRepository] backed by an instance of [PrsApi].
 */
internal class PrsRepositoryImpl @Inject constructor(
    private val prsApi: PrsApi,
    private val prsTokenGenerator: PrsTokenGenerator,
    private val playlistRequestPayloadFactory: PlaylistRequestPayloadFactory,
    private val playlistDataConverter: PlaylistDataConverter
) : PrsRepository {

    companion object {
        @Deprecated("Simulcast playlist v3 media type.")
        const val HEADER_V3 = "application/vnd.itv.online.playlist.sim.v3+json"
    }

    /**
     * Fetches the playlist for the simulcast stream.
     */
    override suspend fun getSimulcastPlaylist(
        channelId: String,
        streamUrl: String,
        isPreview: Boolean
    ): DomainResponse<Playlist> =
        domainResponse {
            // Simulcast playlists are requested as DASH in every case; only the preview flag comes
            // from the caller.
            val context = PlaylistContext.create(
                isDash = true,
                isPreview = isPreview
            )
            prsApi.channelPlaylist(
                streamUrl,
                prsTokenGenerator.create(channelId),
                HEADER_V3,
                playlistRequestPayloadFactory.create(context, false)
            ).mapPlaylistResponseToPlaylist()
        }

    /**
     * Converts the given response from [PrsApi].
     */
    private fun Response<PlayListResponse>.mapPlaylistResponseToPlaylist(): Playlist {
        // Any status other than exactly 200 fails, even another 2xx such as 204, and so does a 200
        // with no body, which keeps the body()!! below from throwing.
        if (code() != 200 || body() == null) {
            throw PlaylistServiceException(code())
        }
        try {
            return playlistDataConverter.convertToPlaylist(
                body()!!,
                isAudioDescribed = false
            )
        } catch (pce: PlaylistDataConverter.PlaylistConverterException) {
            // The converter exception is kept as the cause, and the code reported here can only be
            // 200.
            throw PlaylistServiceException(code(), cause = pce)
        }
    }
}
