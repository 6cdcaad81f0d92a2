package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the playing state (playing or paused) to playback resumed or paused events. */
internal class ObservePlayerEventsMapNotNull3(
    private val upstream: Flow<Boolean>
) : Flow<LivePlayerEvent> {
  override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
    // Every call to collect wraps its own downstream in a new collector.
    upstream.collect(ObservePlayerEventsMapNotNull3Collector(collector))
  }
}
