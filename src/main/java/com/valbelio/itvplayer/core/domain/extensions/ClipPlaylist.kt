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
    // duration, and the other fields are null or false.
    return VodPlaylist(
        videoLocations = listOf(VideoLocation(url = mainContentUrl)),
        mainContentDurationInMs = mainContentDurationInMs,
        productionId = clipCCId,
        contentBreaks = contentBreaks,
        openingTitles = null,
        recap = null,
        endCredits = extractEndCreditsFromContentDuration(mainContentDurationInMs),
        transactionId = null,
        hasSubtitles = false,
        isAudioDescribed = false
    )
}
