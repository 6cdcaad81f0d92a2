/*
 * Ties a player listener to a Compose effect's lifetime, removing it from the player when the
 * effect is disposed.
 */
package com.valbelio.itvplayer.feature.newandnext.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerListenerDisposable(
    private val player: ExoPlayer,
    private val listener: VideoPlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }
}
