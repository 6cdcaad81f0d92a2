/*
 * Fetches a playlist for a playable item from the PRS API and turns the HTTP response into a
 * Playlist. fetch picks the VOD or simulcast endpoint from the item type and attaches a token from
 * PrsTokenGenerator and a request payload; simulcast requests also get an Accept header version.
 * Every response then passes through mapPlaylistResponseToPlaylist, which checks the status and
 * body before handing off to PlaylistDataConverter. Exceptions thrown inside map become errors of
 * the returned Single.
 */
package com.valbelio.itvplayer.services.prs

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.extensions.headerVersion
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.services.prs.result.PlayListResponse

import io.reactivex.Single

import java.net.HttpURLConnection

import retrofit2.Response

/**
 * Implementation of PlaylistRepository that uses PRS as its provider
 */
class PlaylistRepositoryImpl(
    private val prsApi: PrsApi,
    private val prsTokenGenerator: PrsTokenGenerator,
    private val playlistRequestPayloadFactory: PlaylistRequestPayloadFactory
) : PlaylistRepository {

    private val playlistDataConverter = PlaylistDataConverter

    /**
     * Maps each header version to its media type; a version missing from this map falls back to
     * defaultHeader in getAcceptHeader.
     */
    private val headers = mapOf(
        Channel.HeaderVersion.V1 to v1Header,
        Channel.HeaderVersion.V2 to v2Header,
        Channel.HeaderVersion.V3 to v3Header,
    )

    companion object {
        const val v1Header = "application/vnd.itv.online.playlist.sim.v1+json"
        const val v2Header = "application/vnd.itv.online.playlist.sim.v2+json"
        const val v3Header = "application/vnd.itv.online.playlist.sim.v3+json"
        const val defaultHeader = v1Header
    }

    /**
     * Audio description defaults to false when the context has no variant or feature set. FAST and
     * SIMULCAST share the simulcast endpoint, and the payload factory's boolean is true only for
     * VOD.
     */
    override fun fetch(playableItem: PlayableItem, playlistContext: PlaylistContext): Single<Playlist> {
        val isAudioDescribed = playlistContext.variant?.featureSet?.containsAudioDescription() ?: false
        return when (playableItem.type) {
            PlayableItem.Type.VOD -> {
                DebugLog.e("BrandPage", "url: ${playableItem.playlistUrl}, identifier: ${playableItem.playlistIdentifier}")

                prsApi.vodPlaylist(
                    playableItem.playlistUrl,
                    prsTokenGenerator.create(playableItem.playlistIdentifier),
                    payload = playlistRequestPayloadFactory.create(playlistContext, true)
                ).map { response ->
                    mapPlaylistResponseToPlaylist(response, isAudioDescribed)
                }
            }

            PlayableItem.Type.FAST, PlayableItem.Type.SIMULCAST -> {
                prsApi.simulcastPlaylist(
                    playableItem.playlistUrl,
                    prsTokenGenerator.create(playableItem.playlistIdentifier),
                    headerVersion = getAcceptHeader(playableItem),
                    payload = playlistRequestPayloadFactory.create(playlistContext, false)
                ).map { response ->
                    mapPlaylistResponseToPlaylist(response, isAudioDescribed)
                }
            }

            // Thrown directly while the call is being built, not emitted through the Single, so
            // callers get it synchronously.
            PlayableItem.Type.CLIP -> throw IllegalArgumentException("Unsupported playable item type ${PlayableItem.Type.CLIP}")
        }
    }

    /**
     * For example, an item whose header version is V2 gets the v2 media type, and an item with an
     * unmapped version gets v1.
     */
    private fun getAcceptHeader(playableItem: PlayableItem): String = headers[playableItem.headerVersion()] ?: defaultHeader

    /**
     * Only a status of exactly 200 with a non-null body is converted. Any other status, or a
     * missing body (as Retrofit gives for error responses), raises PlaylistServiceException with
     * the raw status code. Converter failures keep that status and pass the original exception on
     * as the cause.
     */
    @Throws(PlaylistServiceException::class)
    private fun mapPlaylistResponseToPlaylist(response: Response<PlayListResponse>, isAudioDescribed: Boolean): Playlist = response.body()?.let { playlistResponse ->
        if (response.raw().code == HttpURLConnection.HTTP_OK) {
            try {
                playlistDataConverter.convertToPlaylist(playlistResponse, isAudioDescribed)
            } catch (e: PlaylistDataConverter.PlaylistConverterException) {
                throw PlaylistServiceException(response.raw().code, cause = e)
            }
        } else {
            throw PlaylistServiceException(response.raw().code)
        }
    } ?: response.let {
        throw PlaylistServiceException(response.raw().code)
    }
}
