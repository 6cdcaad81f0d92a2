/*
 * Builds the player request for a live channel. It first loads the channel's watched breaks. It
 * then creates a playback request, using the start-again variant when the attempt carries that
 * data. Next it loads the channel's playlist and marks the watched content breaks on it. Failures
 * while creating the playback request propagate as exceptions, while playlist failures come back
 * as a failed Result.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.request

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator
import com.valbelio.itvplayer.core.domain.features.playback.markWatchedContentBreaksOnPlaylist
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.content.Playlist

import javax.inject.Inject

class LivePlaylistPlayerRequestFetcher @Inject constructor(
    private val playbackRequestCreator: PlaybackRequestCreator,
    private val playlistContextFactory: PlaylistContextFactory,
    private val watchedBreaksUseCase: GetWatchedBreaksUseCase,
    private val repository: PlaylistRepository
) {

    suspend fun getPlaylistPlayerRequest(
        playAttempt: PlaybackAttempt
    ): Result<PlaylistPlayerRequest> {
        val channel = playAttempt.channel
        val startAgainData = playAttempt.startAgainData
        // With no stored record the list is empty, so the request is built as if no breaks had
        // been watched.
        val watchedBreaks = watchedBreaksUseCase.getWatchedBreaks(channel.channelId)?.breaks
            ?: emptyList()

        // First get a [PlaybackRequest]
        val playbackRequest = when (startAgainData) {
            // Only this branch passes the preview flag; the start-again branch takes channel,
            // start-again data and breaks alone.
            null -> playbackRequestCreator.createFromChannel(channel, watchedBreaks, playAttempt.isPreview)
            else -> playbackRequestCreator.createFromChannelWithStartAgainData(
                ChannelWithStartAgainData(channel, startAgainData), watchedBreaks
            )
        }

        // Then get the Playlist
        val playlistResult = runCatching<Playlist> {
            // Creating the context inside runCatching means its exceptions also become a failed
            // Result instead of escaping.
            val playlistContext = playlistContextFactory.create(channel)
            // A channel without a playlist fails like a failed request.
            checkNotNull(repository.getPlaylist(channel, playlistContext))
        }

        // The transform runs only on success, and a failure passes through with its original
        // exception. The playback request is built first either way, so its work is done even when
        // the playlist fails.
        return playlistResult.map { playlist ->
            PlaylistPlayerRequest(
                // Add the watched content breaks on the playlist
                playlist = playlist.markWatchedContentBreaksOnPlaylist(playbackRequest.watchedStatusOfContentBreaks),
                playbackRequest = playbackRequest
            )
        }
    }
}
