/*
 * Builds the player request for a playback request, for online and offline content. The online
 * path runs on the injected dispatcher. It works out whether to use audio description, builds a
 * playlist context, and fetches the playlist from the short-form service for clips or from the
 * repository otherwise. It then marks content breaks as watched by index. The offline path builds
 * a single-location VOD playlist straight from the offline production and the given license URL.
 */
package com.valbelio.itvplayer.core.domain.features.playback

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.extensions.toPlaylist
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.services.ShortFormPlaylistService
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.shortform.Clip
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PlayRequestProviderImpl(
    private val playlistRepository: PlaylistRepository,
    private val shortFormPlaylistService: ShortFormPlaylistService,
    private val persistentStorageReader: PersistentStorageReader,
    private val playlistContextFactory: PlaylistContextFactory,
    private val coroutineDispatcher: CoroutineDispatcher
) : PlayRequestProvider {

    override suspend fun getPlaylistPlayerRequest(playbackRequest: PlaybackRequest): PlaylistPlayerRequest {
        return withContext(coroutineDispatcher) {
            val playableItem = playbackRequest.playableItem
            // Audio description is on if either the request asks for it or the stored mode is
            // enabled, so the stored setting can add it but never turn off a request that asks for
            // it.
            val useAudioDescription = playbackRequest.useAudioDescribedIfAvailable || persistentStorageReader.isAudioDescriptionModeEnabled()
            val playlistContext = playlistContextFactory.create(
                playableItem = playableItem,
                useAudioDescribedIfAvailable = useAudioDescription
            )
            val playlist = if (playableItem is Clip) {
                shortFormPlaylistService.getClipPlaylist(playableItem.playlistUrl, playlistContext).toPlaylist()
            } else {
                // A null playlist from the repository throws IllegalStateException naming the
                // content id instead of producing a request.
                checkNotNull(playlistRepository.getPlaylist(playableItem, playlistContext)) { "No playlist for ${playableItem.contentId}" }
            }
            // Break flags apply by position: three breaks with a watched list of [true] become
            // watched, not watched, not watched.
            PlaylistPlayerRequest(playlist.markWatchedContentBreaksOnPlaylist(playbackRequest.watchedStatusOfContentBreaks), playbackRequest)
        }
    }

    override fun getOfflinePlaylistPlayerRequest(playbackRequest: PlaybackRequest, licenseUrl: String): PlaylistPlayerRequest {
        // Throws ClassCastException unless the item is an OfflineProduction, so only offline
        // content may reach this method.
        val playableItem = playbackRequest.playableItem as OfflineProduction
        val playlistPlayerRequest = playableItem.let {
            val videoLocations = listOf(VideoLocation(url = playableItem.playlistUrl, keyServiceUrl = licenseUrl))
            // Subtitles and audio description are flagged if any variant's feature set has them.
            // Content breaks are empty, so no watched marking happens here, unlike the online
            // path.
            val vodPlaylist = VodPlaylist(
                videoLocations = videoLocations,
                mainContentDurationInMs = playableItem.duration,
                productionId = playableItem.contentId,
                contentBreaks = emptyList(),
                openingTitles = null,
                recap = null,
                endCredits = null,
                transactionId = null,
                hasSubtitles = playableItem.variants.any { variant -> variant.featureSet.containsSubtitles() },
                isAudioDescribed = playableItem.variants.any { variant -> variant.featureSet.containsAudioDescription() }
            )
            PlaylistPlayerRequest(vodPlaylist, playbackRequest)
        }
        return playlistPlayerRequest
    }
}
