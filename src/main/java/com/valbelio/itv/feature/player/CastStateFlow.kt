/*
 * Presents an upstream CastState flow as PlayerEvent values, with CastStateCollector doing the
 * mapping and any disconnects.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CastStateFlow(
    private val upstream: Flow<CastState>,
    private val viewModel: PlayerViewModel,
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        // The disconnects happen inside this collection, so they run only while the flow is
        // collected.
        upstream.collect(CastStateCollector(collector, viewModel))
    }
}
