package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a [Flow] of delayed state of streaming in live content.
 *
 * It leverages the [upstream] to produce the [LivePlayerEvent.LiveDelayStateChanged] events.
 */
internal class LiveDelayStateFlow(private val upstream: Flow<Boolean>) : Flow<LivePlayerEvent.LiveDelayStateChanged> {
    /**
     * Cold flow: each collect subscribes to upstream anew, so nothing is produced until something
     * collects.
     */
    override suspend fun collect(collector: FlowCollector<LivePlayerEvent.LiveDelayStateChanged>) {
        upstream.collect(LiveDelayStateCollector(collector))
    }
}
