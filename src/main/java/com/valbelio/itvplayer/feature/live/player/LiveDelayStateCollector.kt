package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] for the live delay state.
 *
 * It maps an upstream live delayed state into a [LivePlayerEvent.LiveDelayStateChanged].
 */
internal class LiveDelayStateCollector(
    private val collector: FlowCollector<LivePlayerEvent.LiveDelayStateChanged>,
) : FlowCollector<Boolean> {

    /**
     * Every upstream value is forwarded, repeats included, since no deduplication happens here.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(LivePlayerEvent.LiveDelayStateChanged(value))
    }
}
