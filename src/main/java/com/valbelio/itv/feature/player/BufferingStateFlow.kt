/*
 * Adapts a Boolean buffering stream into player events. Each collection sends upstream values
 * through a new BufferingStateFlowCollector that wraps the caller's collector.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BufferingStateFlow(
    val upstream: Flow<Boolean>,
) : Flow<PlayerEvent> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(BufferingStateFlowCollector(collector))
    }
}
