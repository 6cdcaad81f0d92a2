package com.valbelio.itvplayer.ui.player.requestprovider

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.services.playlistservice.PlaylistService
import io.reactivex.Single

/**
 * Concrete implementation that given a [PlaybackRequest] returns a [PlaylistPlayerRequest] in the
 * form of [Single].
 * The fetched playlist is passed through [markWatchedContentBreaksOnPlaylist], which sets each
 * [ContentBreak.isWatched] field from the request's watched statuses.
 * It uses [PlaylistService] to fetch the playlist.
 *
 * @param playlistService The [PlaylistService] service that provides the playlist for a given
 *                        [PlaylistContext] and playable item.
 */
class PlayRequestProviderImpl(
    private val playlistService: PlaylistService
) : PlayRequestProvider {

    /**
     * Given a [PlaybackRequest] instance, returns the [PlaylistPlayerRequest] encapsulated in a
     * [Single].
     * Uses [PlaylistService] to fetch the playlist.
     * Creates the playlist context to fetch, marks the watched content breaks and creates
     * the player request.
     */
    override fun getPlaylistPlayerRequest(
        playbackRequest: PlaybackRequest
    ): Single<PlaylistPlayerRequest> {
        val playableItem = playbackRequest.playableItem

        val playlistContext = PlaylistContext.create(playableItem, false)

        // A failed fetch reaches subscribers as an error of the returned Single, and marking runs
        // only on success.
        return playlistService.fetch(playableItem, playlistContext)
            .map { playlist ->
                PlaylistPlayerRequest(
                    markWatchedContentBreaksOnPlaylist(
                        playlist,
                        playbackRequest.watchedStatusOfContentBreaks
                    ),
                    playbackRequest.startPositionInMs
                )
            }
    }

    /**
     * Given a [Playlist] and a list of boolean values, copies each content break with
     * [ContentBreak.isWatched] set to the value at the same index, or false where the list has
     * none. The [Playlist] is then copied with the new list of content breaks and returned.
     */
    private fun markWatchedContentBreaksOnPlaylist(
        playlist: Playlist,
        watchedStatusOfContentBreaks: List<Boolean>
    ): Playlist {
        // Keeps exactly one break per playlist break: missing statuses count as unwatched and
        // extra statuses are ignored. For example, 3 breaks with [true] become true, false, false.
        val copiedPlaylistContentBreaks = playlist.contentBreaks
            .mapIndexed { index, contentBreak ->
                val isWatched = watchedStatusOfContentBreaks.getOrNull(index) ?: false
                // Copies each break, so the fetched playlist's breaks keep their received values.
                contentBreak.copy(isWatched = isWatched)
            }

        return playlist.copy(contentBreaks = copiedPlaylistContentBreaks)
    }
}
