package com.valbelio.itv.core.player.coordinator

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.Playlist
import kotlinx.coroutines.flow.Flow

/**
 * Loads the ads of a playlist's content breaks into the player and tells when a break starts.
 */
interface ContentBreakCoordinator {

    val contentBreakEvent: Flow<ContentBreakEvent>

    fun start(player: ExoPlayer, playlist: Playlist)

    fun stop()

    /**
     * @return true if a content break before [requestedPositionMs] is played instead
     */
    fun detectAndPlayContentBreak(requestedPositionMs: Long, playlist: Playlist): Boolean

    fun signalContentBreakSkipped(contentBreak: ContentBreak)

    fun endContentBreak(contentBreak: ContentBreak)
}
