package com.valbelio.itv.core.player.mediasession

import androidx.media3.common.ForwardingPlayer
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import kotlinx.coroutines.flow.StateFlow

/**
 * The player a media session sees: play, pause and seeks from the session are handed to
 * [handlePlayPauseToggle] and [handleSeekToPosition], and positions and duration are those of the
 * main content (ads left out), from [contentPosition] and the request's playlist.
 */
abstract class MediaSessionConnectorPlayer(
    player: ExoPlayer,
    private val request: PlaylistPlayerRequest,
    private val contentPosition: StateFlow<Long>,
) : ForwardingPlayer(player) {

    abstract fun handlePlayPauseToggle()

    abstract fun handleSeekToPosition(position: Long)

    override fun play() {
        if (!playWhenReady) handlePlayPauseToggle()
    }

    override fun pause() {
        if (playWhenReady) handlePlayPauseToggle()
    }

    override fun seekTo(positionMs: Long) {
        handleSeekToPosition(positionMs)
    }

    override fun getCurrentPosition(): Long = contentPosition.value

    override fun getContentPosition(): Long = contentPosition.value

    override fun getDuration(): Long = request.playlist.mainContentDurationInMs

    override fun getContentDuration(): Long = request.playlist.mainContentDurationInMs
}
