/*
 * Routes media-session play/pause and seek commands from the inherited connector to ItvPlayer
 * rather than the ExoPlayer, marking each seek as coming from remote player controls.
 */
package com.valbelio.itv.core.player

import androidx.media3.exoplayer.ExoPlayer

import com.valbelio.itv.core.player.mediasession.MediaSessionConnectorPlayer
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

import kotlinx.coroutines.flow.StateFlow

class ConnectorPlayer(
    player: ExoPlayer,
    private val itvPlayer: ItvPlayer,
    request: PlaylistPlayerRequest,
    flow: StateFlow<Long>
) : MediaSessionConnectorPlayer(
    player,
    request, flow
) {
    override fun handlePlayPauseToggle() {
        itvPlayer.togglePlayPause()
    }

    override fun handleSeekToPosition(position: Long) {
        // The position is passed through unchanged inside SeekInfo.
        itvPlayer.seek(SeekInfo(position, SeekSource.RemotePlayerControls))
    }
}
