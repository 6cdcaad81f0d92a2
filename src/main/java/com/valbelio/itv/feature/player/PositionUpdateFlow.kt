/*
 * Turns a stream of positions into PositionUpdate events. Collecting it runs upstream through a
 * PositionUpdateFlowCollector, which also reports each position to the view model.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionUpdateFlow(
    val upstream: Flow<Long>,
    val viewModel: PlayerViewModel,
) : Flow<PlayerEvent.PositionUpdate> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent.PositionUpdate>) {
        upstream.collect(PositionUpdateFlowCollector(collector, viewModel))
    }
}
