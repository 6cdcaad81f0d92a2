/*
 * Adapts a flow of next-episode playback states into a Flow of PlayerEvent. Each collect call
 * subscribes upstream once through a fresh NextEpisodeUpdatesMappedCollector using the given view
 * model, so the tracking call runs for every PlayNext seen by each collection.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.onwardjourney.usecase.PrepareNextEpisodePlaylistRequestUseCase.NextEpisodePlaybackState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextEpisodeUpdatesMappedFlow(
    private val upstream: Flow<NextEpisodePlaybackState>,
    private val viewModel: PlayerViewModel,
) : Flow<PlayerEvent> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(NextEpisodeUpdatesMappedCollector(collector, viewModel))
    }
}
