/*
 * Adapts a Boolean playing-state stream into player events. It collects upstream through a new
 * PlaybackStateFlowCollector that wraps the caller's collector.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateFlow(
    val upstream: Flow<Boolean>,
) : Flow<PlayerEvent> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(PlaybackStateFlowCollector(collector))
    }
}
