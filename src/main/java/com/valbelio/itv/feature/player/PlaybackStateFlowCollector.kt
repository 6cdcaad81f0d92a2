/*
 * Turns each playing flag into one event: true emits PlaybackResumed and false emits
 * PlaybackPaused. Repeated values are not filtered, so each one produces its own event.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateFlowCollector(
    val collector: FlowCollector<PlayerEvent>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(
            if (value) {
                PlayerEvent.PlaybackResumed
            } else {
                PlayerEvent.PlaybackPaused
            },
        )
    }
}
