package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a [Flow] of a live window start time
 *
 * It leverages the [upstream] to produce the [LivePlayerEvent.LiveWindowStartTimeUpdate] events.
 */
internal class LiveWindowStartTimeFlow(private val upstream: Flow<Long>) :
    Flow<LivePlayerEvent.LiveWindowStartTimeUpdate> {
    /**
     * Cold flow: each collect subscribes to upstream anew and wraps the downstream collector in a
     * fresh mapper.
     */
    override suspend fun collect(collector: FlowCollector<LivePlayerEvent.LiveWindowStartTimeUpdate>) {
        upstream.collect(LiveWindowStartTimeCollector(collector))
    }
}
