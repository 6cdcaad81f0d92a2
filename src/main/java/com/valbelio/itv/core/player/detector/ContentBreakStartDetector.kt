package com.valbelio.itv.core.player.detector

import androidx.media3.common.Player
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.Playlist
import kotlinx.coroutines.flow.Flow

/**
 * Watches the main content position and tells when a content break must be preloaded or started.
 */
interface ContentBreakStartDetector {
    val contentBreakEvent: Flow<ContentBreakDetectorEvent>

    /**
     * Starts the break at or before [position] if it may play, and returns it; null otherwise.
     */
    fun detectAndPlayContentBreak(position: Long, contentBreaks: List<ContentBreak>): ContentBreak?

    fun removeWatchedContentBreak(contentBreak: ContentBreak)

    fun signalContentBreakSkipped(contentBreak: ContentBreak)

    fun start(player: Player, playlist: Playlist)

    fun stop()
}
