package com.valbelio.itvplayer.core.domain.extensions

import com.valbelio.itvplayer.core.domain.services.playlistservice.extractEndCreditsFromContentDuration
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.shortform.ClipPlaylist

/**
 * Turns a [ClipPlaylist] into a [VodPlaylist].
 */
fun ClipPlaylist.toPlaylist(): VodPlaylist {
    // Only the main content URL becomes a stream. End credits are derived from the clip's full
    // duration, and the unnamed arguments are null or false.
    return VodPlaylist(
        streamUrls = listOf(VideoLocation(url = mainContentUrl)),
        videoDurationInMilliseconds = mainContentDurationInMs,
        playlistId = clipCCId,
        contentBreaks = contentBreaks,
        null,
        null,
        endCreditsStartTimeMillis = extractEndCreditsFromContentDuration(mainContentDurationInMs),
        null,
        false,
        false
    )
}
