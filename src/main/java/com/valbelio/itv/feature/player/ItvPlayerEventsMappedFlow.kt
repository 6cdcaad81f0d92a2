/*
 * Wraps an upstream PlaylistEvent flow as a Flow of PlayerEvent. Each collect call subscribes
 * upstream through a new ItvPlayerEventsMappedCollector bound to the caller's collector and the
 * shared view model.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItvPlayerEventsMappedFlow(
    private val upstream: Flow<PlaylistEvent>,
    private val viewModel: PlayerViewModel,
) : Flow<PlayerEvent> {
    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(ItvPlayerEventsMappedCollector(collector, viewModel))
    }
}
