/*
 * Turns each audio-description toggle result from upstream into a PlayerEvent for the downstream
 * collector. A successful toggle also tells the view model's player whether the new playlist is
 * audio described, while an error maps straight to the error event.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.bottombar.usecase.AudioDescribedToggleUseCase
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AudioDescribedUpdatesCollector(
    private val collector: FlowCollector<PlayerEvent>,
    private val viewModel: PlayerViewModel,
) : FlowCollector<AudioDescribedToggleUseCase.AudioDescribedToggleState> {

    override suspend fun emit(value: AudioDescribedToggleUseCase.AudioDescribedToggleState) =
        collector.emit(
            when (value) {
                is AudioDescribedToggleUseCase.AudioDescribedToggleState.Toggled -> {
                    // This is called before the emit, so the player already reflects the toggle
                    // when downstream handles the event.
                    viewModel.itvPlayer.onAudioDescriptionToggled(
                        value.newPlaylistPlayerRequest.playlist.isAudioDescribed
                    )
                    PlayerEvent.AudioDescriptionToggled(value.newPlaylistPlayerRequest)
                }

                AudioDescribedToggleUseCase.AudioDescribedToggleState.Error ->
                    PlayerEvent.AudioDescriptionToggleError
            }
        )
}
