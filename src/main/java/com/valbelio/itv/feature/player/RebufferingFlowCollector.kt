/*
 * Filters a Boolean stream down to Rebuffering events. A false value emits nothing, and each true
 * value, repeated or not, emits one event.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class RebufferingFlowCollector(
    val collector: FlowCollector<PlayerEvent.Rebuffering>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only a true rebuffering state produces an event.
        if (value) collector.emit(PlayerEvent.Rebuffering)
    }
}
