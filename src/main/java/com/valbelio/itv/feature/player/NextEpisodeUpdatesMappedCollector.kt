/*
 * Turns each next-episode playback state into exactly one PlayerEvent for the downstream
 * collector. PlayNext is first tracked against the view model's current playlistRequest and then
 * emitted as PlayNextEpisode carrying the new request, while Error becomes FetchNextEpisodeError.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.onwardjourney.usecase.PrepareNextEpisodePlaylistRequestUseCase.NextEpisodePlaybackState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class NextEpisodeUpdatesMappedCollector(
    private val collector: FlowCollector<PlayerEvent>,
    private val viewModel: PlayerViewModel,
) : FlowCollector<NextEpisodePlaybackState> {
    override suspend fun emit(value: NextEpisodePlaybackState) {
        val event = when (value) {
            is NextEpisodePlaybackState.PlayNext -> {
                viewModel.navigationEventsTracker.trackNextEpisode(viewModel.playlistRequest, value)
                PlayerEvent.PlayNextEpisode(value.newPlaylistPlayerRequest)
            }
            NextEpisodePlaybackState.Error -> PlayerEvent.FetchNextEpisodeError
        }

        // Both states yield an event, so nothing is dropped here.
        collector.emit(event)
    }
}
