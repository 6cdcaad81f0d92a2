package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] for the live window start time.
 *
 * It maps an upstream live window start time into a [LivePlayerEvent.LiveWindowStartTimeUpdate].
 */
internal class LiveWindowStartTimeCollector(
    private val collector: FlowCollector<LivePlayerEvent.LiveWindowStartTimeUpdate>,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // Negative start times are clamped to zero, so -500 becomes 0 while 1200 passes unchanged.
        val startTime = value.coerceAtLeast(0)
        collector.emit(LivePlayerEvent.LiveWindowStartTimeUpdate(startTime))
    }
}
