/*
 * Exposes an upstream Boolean flow as CastIntroStateChange events by routing it through
 * CastIntroStateCollector.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CastIntroStateFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: PlayerViewModel,
) : Flow<PlayerEvent.CastIntroStateChange> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent.CastIntroStateChange>) {
        // Each collect call builds a new collector, and every one is tied to the same view model.
        upstream.collect(CastIntroStateCollector(collector, viewModel))
    }
}
