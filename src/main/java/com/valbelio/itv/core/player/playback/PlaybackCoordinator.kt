package com.valbelio.itv.core.player.playback

import androidx.media3.common.Player
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Follows whether the player is playing and toggles play and pause on it.
 */
class PlaybackCoordinator @Inject constructor() : Player.Listener {

    private val playing = MutableStateFlow(false)
    val isPlaying: Flow<Boolean> = playing

    private var player: Player? = null

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playing.value = isPlaying
    }

    fun start(player: Player) {
        player.addListener(this)
        this.player = player
        playing.value = player.isPlaying
    }

    fun stop() {
        player?.removeListener(this)
        player = null
        playing.value = false
    }

    /**
     * Uses playWhenReady, so a player that is buffering towards playback counts as playing.
     */
    fun togglePlayPause() {
        val player = player ?: return
        player.playWhenReady = !player.playWhenReady
    }

    fun pause() {
        player?.pause()
    }
}
