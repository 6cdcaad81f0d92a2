/*
 * Maps each cast state from upstream to a PlayerEvent for the downstream collector. A Connected
 * state during unsupported playback disconnects the cast manager and yields an unsupported-attempt
 * event, and every other state passes through as CastStateChange.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import kotlinx.coroutines.flow.FlowCollector

internal class CastStateCollector(
    private val collector: FlowCollector<PlayerEvent>,
    private val viewModel: PlayerViewModel,
) : FlowCollector<CastState> {

    override suspend fun emit(value: CastState) {
        // Casting is unsupported for channels, watch-from-start and clips, so disconnect straight away
        val playerEvent = when {
            value == CastState.Connected && viewModel.playlistRequest.playbackRequest.isFast -> {
                viewModel.castManager.disconnect()
                PlayerEvent.CastChannelAttemptUnsupported
            }

            value == CastState.Connected && viewModel.playlistRequest.isStartAgain -> {
                viewModel.castManager.disconnect()
                PlayerEvent.CastWatchFromStartAttemptUnsupported
            }

            value == CastState.Connected && viewModel.playlistRequest.playbackRequest.isClip -> {
                viewModel.castManager.disconnect()
                PlayerEvent.CastNewsAttemptUnsupported
            }

            else -> PlayerEvent.CastStateChange(value)
        }
        collector.emit(playerEvent)
    }
}
