package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the buffering state (buffering or ended buffering) to buffering started or ended events.
 */
internal class ObservePlayerEventsMapNotNull4Collector(
    private val downstream: FlowCollector<LivePlayerEvent>
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // true emits BufferingStarted, false emits BufferingEnded; repeated values pass through
    // without deduplication.
    downstream.emit(
        if (value) LivePlayerEvent.BufferingStarted else LivePlayerEvent.BufferingEnded
    )
  }
}
