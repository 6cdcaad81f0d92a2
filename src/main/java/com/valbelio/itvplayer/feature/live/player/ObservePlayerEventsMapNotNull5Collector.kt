package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

/** Maps the rebuffering state to emit the rebuffering event. */
internal class ObservePlayerEventsMapNotNull5Collector(
    private val downstream: FlowCollector<LivePlayerEvent.Rebuffering>
) : FlowCollector<Boolean> {
  /**
   * This collector never drops a value, so any filtering must happen upstream.
   */
  override suspend fun emit(value: Boolean) {
    // Every value, whatever its state, emits the rebuffering event
    downstream.emit(LivePlayerEvent.Rebuffering)
  }
}
