/*
 * Turns player events into callbacks: each playback state change reports whether the player is
 * buffering, reaching the end rewinds and empties the player, and errors are passed on.
 */
package com.valbelio.itvplayer.feature.newandnext.videoplayer

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

internal class VideoPlayerListener(
    private val isBuffering: (Boolean) -> Unit,
    private val player: ExoPlayer,
    private val onError: () -> Unit,
    private val onStop: () -> Unit,
    private val onEnded: () -> Unit
) : Player.Listener {
    override fun onPlaybackStateChanged(
        playbackState: Int
    ) {
        isBuffering(playbackState == Player.STATE_BUFFERING)
        if (playbackState == Player.STATE_ENDED) {
            player.apply {
                // Rewinding before stop leaves the player at the start, and onStop runs before
                // onEnded.
                seekTo(0)
                stop()
                clearMediaItems()
                onStop()
                onEnded()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        onError()
        super.onPlayerError(error)
    }
}
