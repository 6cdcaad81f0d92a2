/*
 * Emits a PREPARED event the first time an update shows playWhenReady set and the player READY.
 * The flag is never cleared in this class, so every later call on the same instance returns null.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

class PlayerPreparedEventDetector : EventDetector {

    private var wasPlayerPreparedOnLastCheck = false

    override fun detect(playlistPlayerInfo: PlaylistPlayer.Info): PlaylistPlayerEvent? {
        return if (wasNotPrepared() && isPlaying(playlistPlayerInfo)) {
            wasPlayerPreparedOnLastCheck = true
            PlaylistPlayerEvent(PlaylistPlayerEvent.Type.PREPARED)
        } else {
            null
        }
    }

    private fun isPlaying(playlistPlayerInfo: PlaylistPlayer.Info) =
        with(playlistPlayerInfo) {
            isPlayWhenReady() && internalPlayerState == Player.PlayerState.READY
        }

    private fun wasNotPrepared() = !wasPlayerPreparedOnLastCheck
}
