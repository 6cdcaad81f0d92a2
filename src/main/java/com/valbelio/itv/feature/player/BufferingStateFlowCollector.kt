/*
 * Translates each buffering flag into one event: true emits BufferingStarted and false emits
 * BufferingEnded. Repeated values are not filtered, so each one yields its own event.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class BufferingStateFlowCollector(
    val collector: FlowCollector<PlayerEvent>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(
            if (value) {
                PlayerEvent.BufferingStarted
            } else {
                PlayerEvent.BufferingEnded
            },
        )
    }
}
