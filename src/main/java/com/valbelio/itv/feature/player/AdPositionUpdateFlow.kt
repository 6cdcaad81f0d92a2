/*
 * Turns a stream of nullable ad positions into AdPositionUpdate events by collecting upstream
 * through a collector that wraps the caller's.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdPositionUpdateFlow(
    val upstream: Flow<Long?>,
    val viewModel: PlayerViewModel,
) : Flow<PlayerEvent.AdPositionUpdate> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent.AdPositionUpdate>) {
        // A new wrapper is built on every collect call, and each one collects upstream again.
        upstream.collect(AdPositionUpdateFlowCollector(collector, viewModel))
    }
}
