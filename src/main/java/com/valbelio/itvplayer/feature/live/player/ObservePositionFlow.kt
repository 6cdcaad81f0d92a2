/*
 * Adapts a numeric position flow into PositionUpdate events, using a new ObservePositionCollector
 * for each collect call, one update per upstream value.
 */
package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObservePositionFlow(
    private val upstream:Flow<Number>
): Flow<LivePlayerEvent.PositionUpdate> {

    override suspend fun collect(collector: FlowCollector<LivePlayerEvent.PositionUpdate>) {
        upstream.collect(ObservePositionCollector(collector))
    }
}
