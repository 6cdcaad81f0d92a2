package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the buffering state (buffering or ended buffering) to buffering started or ended events.
 */
internal class ObservePlayerEventsMapNotNull4(
    private val upstream: Flow<Boolean>
) : Flow<LivePlayerEvent> {
  override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
    // Every call to collect wraps its own downstream in a new collector.
    upstream.collect(ObservePlayerEventsMapNotNull4Collector(collector))
  }
}
