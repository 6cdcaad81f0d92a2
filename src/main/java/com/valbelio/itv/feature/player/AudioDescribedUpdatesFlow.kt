/*
 * Presents an upstream flow of audio-description toggle states as a flow of PlayerEvent, with
 * AudioDescribedUpdatesCollector doing the mapping.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.bottombar.usecase.AudioDescribedToggleUseCase
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AudioDescribedUpdatesFlow(
    private val upstream: Flow<AudioDescribedToggleUseCase.AudioDescribedToggleState>,
    private val viewModel: PlayerViewModel,
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        // Each collect call builds a new collector and calls upstream.collect again.
        upstream.collect(AudioDescribedUpdatesCollector(collector, viewModel))
    }
}
