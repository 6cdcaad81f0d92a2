/*
 * Adapts watch-from-start preparation results into player events, collecting the upstream only
 * when this flow is collected and emitting one event per value, in order.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.bottombar.usecase.PrepareWatchFromStartPlaylistRequestUseCase
import com.valbelio.itv.feature.player.bottombar.usecase.PrepareWatchFromStartPlaylistRequestUseCase.WatchFromStartPlaybackState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wrapper around the Flow emitted by [PrepareWatchFromStartPlaylistRequestUseCase].
 * Maps each playback state to the matching [PlayerEvent].
 */
internal class WatchFromStartUpdatesFlow(
    private val upstream: Flow<WatchFromStartPlaybackState>,
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect { action ->
            val playerEvent = when (action) {
                is WatchFromStartPlaybackState.PlayFromStart -> PlayerEvent.PlayFromStart(
                    action.newPlaylistPlayerRequest,
                )
                // An error state has no payload and is reported as the next-episode fetch error
                // event, not as an error specific to watching from start.
                WatchFromStartPlaybackState.Error -> PlayerEvent.FetchNextEpisodeError
            }
            // emit suspends until the downstream collector has taken the event, so a slow consumer
            // holds back the upstream.
            collector.emit(playerEvent)
        }
    }
}
