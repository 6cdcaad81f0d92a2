package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

/** Maps the playing state (playing or paused) to playback resumed or paused events. */
internal class ObservePlayerEventsMapNotNull3Collector(
    private val downstream: FlowCollector<LivePlayerEvent>
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // true emits PlaybackResumed, false emits PlaybackPaused; every upstream value yields exactly
    // one event.
    downstream.emit(
        if (value) LivePlayerEvent.PlaybackResumed else LivePlayerEvent.PlaybackPaused
    )
  }
}
