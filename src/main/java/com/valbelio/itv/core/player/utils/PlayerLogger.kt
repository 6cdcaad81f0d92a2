/*
 * Sends playback diagnostics to the injected Logger. Before logging an error, logError attaches
 * the playing URI, the request and a period and adaptation-set summary of any DASH manifest as
 * logger data. Forbidden errors are also reported to the playback error logger. The remaining
 * methods log a missing player and a debug snapshot of the playlist's tags.
 */
package com.valbelio.itv.core.player.utils

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.manifest.DashManifest
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import javax.inject.Inject

class PlayerLogger @Inject constructor(
    private val logger: Logger,
    private val playbackErrorLogger: PlaybackErrorLogger
) {

    fun logError(
        player: ExoPlayer?,
        playerRequest: PlaylistPlayerRequest,
        message: String,
        error: PlaybackException,
        type: PlayerError.Type?
    ) {
        // The context data is attached only when a player exists; the error itself is logged
        // either way.
        player?.let {player ->
            logger.setData("Playing Url", player.currentMediaItem?.localConfiguration?.uri)
            logger.setData("Player Request", playerRequest)
            if (player.currentTimeline.windowCount > 0) {
                (player.currentTimeline.getWindow(0, Timeline.Window()).manifest as? DashManifest)?.let {
                    logger.setData("Player Manifest", it.toInfoString())
                }
            }
        }
        if (type is PlayerError.Type.Forbidden) {
            // Only the Forbidden type is forwarded to the playback error logger, always with false
            // as the second argument.
            type.playbackError.let { playbackErrorLogger.reportError(it, false) }
        }
        // The logged throwable is the error's cause, which may be null, rather than the
        // PlaybackException itself.
        logger.e("PlayerLogger", message, error.cause)
    }

    fun logNullError() {
        logger.e(
            "PlaylistCoordinator",
            "Player is not initialised",
            IllegalStateException("Player is null on update function")
        )
    }

    fun logPlaylist(player: Player?) {
        val tag = player?.currentMediaItem?.tag
        val mediaItemCount = player?.mediaItemCount
        // With a null player every value in the message is null, so a debug line is still written.
        val playList = player?.getMediaItems()?.map { it.tag }
        logger.d(
            "PlayerLogger",
             """
                Current Item Idx: ${player?.currentMediaItemIndex} 
                Current Item Tag: $tag
                Playlist: $playList
                Playlist item count: $mediaItemCount
            """.trimIndent()
        )
    }

    companion object
}
