package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on [LivePlayerEvent.PlaylistLoaded] and then waits for
 * [LivePlayerManagerImpl.maximumWatchTime]. Once that time has passed the playback is ended and
 * [LivePlayerEvent.MaximumWatchTimeReached] is emitted.
 */
class MaximumWatchTimeCollector(private val manager: LivePlayerManagerImpl) {

  suspend operator fun invoke(
    collector: FlowCollector<LivePlayerEvent>,
    loaded: LivePlayerEvent.PlaylistLoaded
  ) {
    // Emitted before the delay, so downstream sees the loaded playlist at once.
    collector.emit(loaded)
    // If this coroutine is cancelled during the delay, playback is not ended and no
    // MaximumWatchTimeReached is emitted.
    delay(LivePlayerManagerImpl.maximumWatchTime)
    // the maximum watch time has passed, end the playback
    manager.player.endPlayback()
    collector.emit(LivePlayerEvent.MaximumWatchTimeReached)
  }
}
