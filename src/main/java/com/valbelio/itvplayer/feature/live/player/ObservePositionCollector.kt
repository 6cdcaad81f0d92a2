/*
 * Wraps each upstream number as a millisecond PositionUpdate event.
 */
package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

class ObservePositionCollector(
    private val collector: FlowCollector<LivePlayerEvent.PositionUpdate>
): FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // toLong drops any fraction, so 1500.9 becomes 1500 ms.
        collector.emit(
            LivePlayerEvent.PositionUpdate(positionMs = value.toLong())
        )
    }
}
