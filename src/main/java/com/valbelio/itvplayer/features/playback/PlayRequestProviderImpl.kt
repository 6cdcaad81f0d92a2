/*
 * Turns a PlaybackRequest into a PlaylistPlayerRequest. Clips are fetched from the short-form
 * service by their clip id. Every other playable item goes through the playlist repository with a
 * non-live context, and each content break in the resulting playlist is marked with its watched
 * status from the request. Offline requests are built synchronously from the offline production
 * and a license URL, with no network call.
 */
package com.valbelio.itvplayer.features.playback

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.extensions.toPlaylist
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.toPlaylist
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.services.ShortFormApiService
import com.valbelio.itvplayer.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.services.playlistservice.PlaylistRepository

import io.reactivex.Single

/**
 * Default implementation for [PlayRequestProvider].
 */
class PlayRequestProviderImpl constructor(
    private val playlistRepository: PlaylistRepository,
    private val shortFormApiService: ShortFormApiService,
    private val persistentStorageReader: PersistentStorageReader
) : PlayRequestProvider {

    /**
     * @see PlayRequestProvider.getPlaylistPlayerRequest
     */
    override fun getPlaylistPlayerRequest(
        playbackRequest: PlaybackRequest
    ): Single<PlaylistPlayerRequest> {
        val playableItem = playbackRequest.playableItem
        // Audio description is requested if either the request asks for it or the stored
        // preference in persistent storage is set.
        val includeAudioDescription = playbackRequest.useAudioDescribedIfAvailable ||
            persistentStorageReader.didRequestedPlaybackIncludeAudioDescription()

        // Only the repository branch marks watched content breaks; clip playlists are used as
        // returned.
        return when (playableItem) {
            is Clip -> shortFormApiService.fetchNewsClipPlaylist(playableItem.clipCCId)
                .map { PlaylistPlayerRequest(it.toPlaylist(), playbackRequest) }
            else -> playlistRepository.fetch(
                playableItem,
                PlaylistContext.create(
                    playableItem,
                    isLive = false,
                    includeAudioDescription = includeAudioDescription
                )
            ).map {
                // The request is kept alongside the playlist so the player still has its resume
                // and start details.
                PlaylistPlayerRequest(
                    playlist = it.markWatchedContentBreaksOnPlaylist(
                        playbackRequest.watchedStatusOfContentBreaks
                    ),
                    playbackRequest = playbackRequest
                )
            }
        }
    }

    /**
     * @see PlayRequestProvider.getOfflinePlaylistPlayerRequest
     */
    override fun getOfflinePlaylistPlayerRequest(
        playbackRequest: PlaybackRequest,
        licenseUrl: String
    ): PlaylistPlayerRequest {
        val offlinePlaylist = playbackRequest.playableItem
        // The cast throws ClassCastException unless the playable item is an OfflineProduction, so
        // this method may only be called with offline requests.
        val playlist = (offlinePlaylist as OfflineProduction).toPlaylist(licenseUrl)
        return PlaylistPlayerRequest(playlist = playlist, playbackRequest = playbackRequest)
    }

    fun Playlist.markWatchedContentBreaksOnPlaylist(list: List<Boolean>): Playlist {
        // Break i takes list[i]. Breaks beyond the end of the list default to unwatched, and extra
        // list entries are ignored. For example, three breaks with [true] become watched,
        // unwatched, unwatched.
        val contentBreaks = contentBreaks.mapIndexed { index, contentBreak ->
            contentBreak.copy(watched = list.getOrNull(index) ?: false)
        }
        return updateContentBreaks(contentBreaks)
    }
}
