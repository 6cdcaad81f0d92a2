/*
 * Fetches a playable item's playlist from the playlist service and turns it into a domain
 * Playlist. getPlaylist picks the URL and request by item type and signs each request with a token
 * built from the item's content id. It passes the HTTP response to parseResponse, which either
 * converts the body or throws PlaylistServiceException with the status code. On-demand requests
 * also check, and may clear, the stored last pre-roll programme id, then may get scrubbing
 * thumbnails that a failed request never blocks.
 */
package com.valbelio.itvplayer.services.playlist

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistServiceException
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.services.playlist.result.PlaylistResponse
import retrofit2.Response
import timber.log.Timber

class PlaylistRepositoryImpl(
    private val playlistApi: PlaylistApi,
    private val thumbnailApi: ThumbnailApi,
    private val devFlagsProvider: DevFlagsProvider,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val playlistTokenGenerator: PlaylistTokenGenerator,
    private val playlistRequestPayloadFactory: PlaylistRequestPayloadFactory,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val playbackErrorDecoder: PlaybackErrorDecoder,
) : PlaylistRepository {

    private val playlistDataConverter: PlaylistDataConverter = PlaylistDataConverter

    /**
     * Returns null only for clip, DVOD and trailer items; every other type yields a playlist or
     * throws from the API call or parseResponse.
     */
    override suspend fun getPlaylist(playableItem: PlayableItem, playlistContext: PlaylistContext): Playlist? {
        // A missing variant or feature set counts as having no subtitles or audio description.
        val hasSubtitles = playlistContext.variant?.featureSet?.containsSubtitles() ?: false
        val hasAudioDescription = playlistContext.variant?.featureSet?.containsAudioDescription() ?: false
        // Productions choose a URL based on the stored BSL mode; other items use their own
        // playlistUrl. The channel branch reads playableItem.playlistUrl directly, so this choice
        // only affects on-demand requests.
        val playlistUrl = when (playableItem) {
            is Production -> playableItem.choosePlaylistUrl(persistentStorageReader.isBslModeEnabled())
            else -> playableItem.playlistUrl
        }
        return when (playableItem.type) {
            PlayableItem.Type.VOD -> {
                val response = playlistApi.magniPlaylist(
                    playlistUrl = playlistUrl,
                    authorization = playlistTokenGenerator.create(playableItem.contentId),
                    playlistRequestPayload = playlistRequestPayloadFactory.create(playlistContext, true),
                )
                val production = playableItem as Production
                // The pre-roll counts as triggered only when the stored id matches this
                // production's programme id: stored "P1" with programme "P1" gives true, while
                // stored "P2" or nothing gives false.
                val preRollHasBeenTriggered =
                    persistentStorageReader.lastPreRollWatchedProgrammeId() == production.programme.programmeId
                // On a mismatch the stored id is cleared before parsing, so an id left by another
                // programme is dropped.
                if (!preRollHasBeenTriggered) {
                    persistentStorageWriter.setLastPreRollWatchedProgrammeId(null)
                }
                val playlist = parseResponse(response, hasSubtitles, hasAudioDescription, production.contentId, preRollHasBeenTriggered)
                // Thumbnails are fetched only after a successful parse, because a parse failure
                // has already thrown.
                addThumbnails(playlist, playableItem)
            }
            PlayableItem.Type.FAST,
            PlayableItem.Type.SIMULCAST -> {
                // Channel requests send an explicit Accept media type and pass false where the
                // on-demand request passes true to the payload factory; their pre-roll flag is
                // always false.
                val response = playlistApi.channelPlaylist(
                    playlistUrl = playableItem.playlistUrl,
                    authorization = playlistTokenGenerator.create(playableItem.contentId),
                    accept = "application/vnd.broadcaster.online.playlist.sim.v3+json",
                    playlistRequestPayload = playlistRequestPayloadFactory.create(playlistContext, false),
                )
                parseResponse(response, hasSubtitles, hasAudioDescription, playableItem.contentId, false)
            }
            PlayableItem.Type.CLIP,
            PlayableItem.Type.DVOD,
            PlayableItem.Type.TRAILER -> {
                Timber.e("Unsupported playable item type ${playableItem.type}")
                null
            }
        }
    }

    /**
     * Returns the playlist unchanged in these cases: it already has thumbnails, the remote flag is
     * off, no usable id exists, the request throws or fails, the mapper yields null, or the
     * playlist is not a VodPlaylist.
     */
    private suspend fun addThumbnails(playlist: Playlist, playableItem: PlayableItem): Playlist {
        if (playlist.thumbnails != null || !appConfigFlagReader.isThumbnailScrubbingEnabled) {
            return playlist
        }

        val hardCodedValue = if (devFlagsProvider.isDevFlagEnabled(DevFlags.THUMBNAIL_SCRUBBING_TEST_DATA)) {
            "TEST10"
        } else {
            null
        }

        // The id is the dev-flag test value first, then the trimmed ccid, then the trimmed
        // contentId. A blank value becomes null so the next one is tried; for example, a ccid of "
        // " falls through to contentId.
        val testId = hardCodedValue
            ?: playableItem.ccid?.trim()?.ifEmpty { null }
            ?: playableItem.contentId.trim().ifEmpty { null }

        if (testId.isNullOrEmpty()) {
            return playlist
        }

        // An exception from the thumbnail call becomes null and is handled like an unsuccessful
        // response.
        val thumbnailResponse = runCatching {
            thumbnailApi.getThumbnails(testId)
        }.getOrNull()

        return if (thumbnailResponse?.isSuccessful == true) {
            val thumbnails = playlistDataConverter.mapThumbnails(thumbnailResponse.body())
            if (thumbnails != null && playlist is VodPlaylist) {
                playlist.copy(thumbnails = thumbnails)
            } else {
                playlist
            }
        } else {
            playlist
        }
    }

    /**
     * Status 200 converts the body, 403 also carries a playback error decoded from the error body,
     * and any other code throws with only the code and id.
     */
    private fun parseResponse(
        response: Response<PlaylistResponse>,
        hasSubtitles: Boolean,
        hasAudioDescription: Boolean,
        id: String,
        preRollHasBeenTriggered: Boolean,
    ): Playlist {
        val code = response.code()
        val body = response.body()

        when (code) {
            HTTP_OK -> {
                // A 200 with no body is an error, not an empty playlist.
                if (body == null) throw PlaylistServiceException(
                    statusCode = code,
                    contentId = id,
                )
                return try {
                    playlistDataConverter.convertToPlaylist(body, hasSubtitles, hasAudioDescription, preRollHasBeenTriggered)
                } catch (e: PlaylistDataConverter.PlaylistConverterException) {
                    throw PlaylistServiceException(
                        statusCode = code,
                        contentId = id,
                        cause = e,
                    )
                }
            }
            HTTP_FORBIDDEN -> {
                // The playback error stays null when the 403 has no error body.
                val playbackError = response.errorBody()?.string()?.let { playbackErrorDecoder.decode(it) }
                throw PlaylistServiceException(
                    statusCode = code,
                    contentId = id,
                    playbackError = playbackError,
                )
            }
            else -> throw PlaylistServiceException(
                statusCode = code,
                contentId = id,
            )
        }
    }

    companion object {
        private const val HTTP_OK = 200
        private const val HTTP_FORBIDDEN = 403
    }
}
