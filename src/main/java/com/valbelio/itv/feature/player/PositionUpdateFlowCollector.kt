/*
 * Forwards each position to the view model, then sends it downstream as a PositionUpdate event.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class PositionUpdateFlowCollector(
    val collector: FlowCollector<PlayerEvent.PositionUpdate>,
    val viewModel: PlayerViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // If this call throws, the event below is never emitted.
        viewModel.onPositionUpdate(value)

        collector.emit(PlayerEvent.PositionUpdate(value))
    }
}
