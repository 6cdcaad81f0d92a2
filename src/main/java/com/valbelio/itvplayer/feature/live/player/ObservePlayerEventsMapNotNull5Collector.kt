package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

/** Maps the rebuffering state to emit the rebuffering event. */
internal class ObservePlayerEventsMapNotNull5Collector(
    private val downstream: FlowCollector<LivePlayerEvent.Rebuffering>
) : FlowCollector<Boolean> {
  /**
   * This collector drops false values, so only a true state is passed on.
   */
  override suspend fun emit(value: Boolean) {
    // Only a true rebuffering state emits the rebuffering event
    if (value) downstream.emit(LivePlayerEvent.Rebuffering)
  }
}
