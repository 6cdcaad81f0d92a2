package com.valbelio.itvplayer.core.domain.features.playback

import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.Playlist

/**
 * Marks each [ContentBreak] in the Playlist as watched or not, by its index in [watchedStatusOfContentBreaks].
 * Breaks without a matching entry are marked as not watched.
 *
 * @param watchedStatusOfContentBreaks list of watched status of content breaks
 */
fun Playlist.markWatchedContentBreaksOnPlaylist(watchedStatusOfContentBreaks: List<Boolean>): Playlist {
    // getOrNull avoids an index error when the status list is shorter, and extra entries are
    // ignored.
    val watchedStatusOfContentBreaks = this.contentBreaks.mapIndexed { index: Int, contentBreak: ContentBreak ->
        contentBreak.copy(isWatched = watchedStatusOfContentBreaks.getOrNull(index) ?: false)
    }
    return this.updateContentBreaks(watchedStatusOfContentBreaks)
}
