package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the rebuffering state to emit the rebuffering event. */
internal class ObservePlayerEventsMapNotNull5(
    private val upstream: Flow<Boolean>
) : Flow<LivePlayerEvent.Rebuffering> {
  override suspend fun collect(collector: FlowCollector<LivePlayerEvent.Rebuffering>) {
    // The output type is narrowed to Rebuffering, so collectors receive only that event.
    upstream.collect(ObservePlayerEventsMapNotNull5Collector(collector))
  }
}
