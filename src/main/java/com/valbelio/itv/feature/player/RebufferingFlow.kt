/*
 * Adapts a Boolean rebuffering stream into Rebuffering events. Upstream values pass through a
 * RebufferingFlowCollector, so events appear only for true values.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a rebuffering event for every upstream value.
 */
class RebufferingFlow(
    val upstream: Flow<Boolean>,
) : Flow<PlayerEvent.Rebuffering> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent.Rebuffering>) {
        // Each collect call wraps the caller's collector anew.
        upstream.collect(RebufferingFlowCollector(collector))
    }
}
