package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class RebufferingFlowCollector(
    val collector: FlowCollector<PlayerEvent.Rebuffering>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The value is ignored, so false also produces an event.
        collector.emit(PlayerEvent.Rebuffering)
    }
}
