/*
 * Rebuilds a playlist player request so that the channel's current programme plays from its
 * broadcast start, and publishes the result on a shared flow. invoke takes the channel from the
 * request's playable item, then looks up the current slot's start time. It wraps the channel with
 * internal start-again data and puts watched breaks on both the playlist and the playback request.
 * Collectors of watchFromStart get Error or PlayFromStart, and with no replay, emissions made
 * while nothing collects are lost.
 */
package com.valbelio.itv.feature.player.bottombar.usecase

import com.valbelio.itvplayer.core.domain.channels.GetSingleChannelUseCase
import com.valbelio.itvplayer.core.domain.features.playback.markWatchedContentBreaksOnPlaylist
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.StartAgainData
import com.valbelio.itvplayer.core.model.feed.StartAgainType
import com.valbelio.itvplayer.core.model.playback.StartType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Use case that prepares a playlist request playing the current channel programme from its start.
 */
class PrepareWatchFromStartPlaylistRequestUseCase
@Inject
constructor(
    private val singleChannelUseCase: GetSingleChannelUseCase,
    private val watchedBreaksUseCase: GetWatchedBreaksUseCase,
) {
    // With no replay or buffer, emit suspends until every current subscriber has taken the value.
    private val watchFromStartStates = MutableSharedFlow<WatchFromStartPlaybackState>()
    val watchFromStart: Flow<WatchFromStartPlaybackState> = watchFromStartStates

    // Emits exactly one state per call, Error or PlayFromStart, and returns nothing directly.
    suspend operator fun invoke(playlistPlayerRequest: PlaylistPlayerRequest) {
        val channel =
            when (val playableItem = playlistPlayerRequest.playbackRequest.playableItem) {
                is Channel -> playableItem
                is ChannelWithStartAgainData -> playableItem.channel
                else -> null
            }
                ?: run {
                    // Any other playable item type ends here without building a request.
                    watchFromStartStates.emit(WatchFromStartPlaybackState.Error)
                    return
                }

        // Long.MAX_VALUE stands in when the channel lookup or its current slot yields null.
        val currentProgramStartTime =
            singleChannelUseCase(channel.id)?.currentSlot?.broadcastStartMillis ?: Long.MAX_VALUE

        val channelWithStartAgain =
            ChannelWithStartAgainData(
                channel = channel,
                startAgainData =
                    StartAgainData(
                        currentProgramStartTime,
                        null,
                        StartAgainType.INTERNAL
                    )
            )

        // Breaks are looked up by the original playable item's contentId, before it is replaced
        // below; a null result becomes an empty list.
        val breaks =
            watchedBreaksUseCase.getWatchedBreaks(playlistPlayerRequest.playbackRequest.playableItem.contentId)?.breaks
                ?: emptyList()

        // The same breaks go to both the playlist marking and watchedStatusOfContentBreaks, so the
        // two stay consistent.
        val newPlaylistPlayerRequest =
            playlistPlayerRequest.copy(
                playlist = playlistPlayerRequest.playlist.markWatchedContentBreaksOnPlaylist(breaks),
                playbackRequest =
                    playlistPlayerRequest.playbackRequest.copy(
                        playableItem = channelWithStartAgain,
                        watchedStatusOfContentBreaks = breaks,
                        startType = StartType.START_AGAIN
                    )
            )

        watchFromStartStates.emit(
            WatchFromStartPlaybackState.PlayFromStart(newPlaylistPlayerRequest)
        )
    }

    sealed class WatchFromStartPlaybackState {
        data object Error : WatchFromStartPlaybackState()

        data class PlayFromStart(val newPlaylistPlayerRequest: PlaylistPlayerRequest) :
            WatchFromStartPlaybackState()
    }
}
