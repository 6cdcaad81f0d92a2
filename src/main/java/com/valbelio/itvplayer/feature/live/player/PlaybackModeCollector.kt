package com.valbelio.itvplayer.feature.live.player

/**
 * Listens to [LivePlayerEvent.ModeChange] events which signal when the player should switch between
 * modes such as preview and fullscreen.
 */
class PlaybackModeCollector(private val manager: LivePlayerManagerImpl) {

  suspend operator fun invoke(event: LivePlayerEvent) {
    // Every other event is ignored, so this can take the whole event stream.
    if (event is LivePlayerEvent.ModeChange) {
      manager.onPlaybackModeChanged(event)
    }
  }
}
