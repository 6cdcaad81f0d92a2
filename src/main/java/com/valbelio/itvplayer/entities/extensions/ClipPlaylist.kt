package com.valbelio.itvplayer.entities.extensions

import com.valbelio.itvplayer.entities.content.VideoLocation
import com.valbelio.itvplayer.entities.content.VodPlaylist
import com.valbelio.itvplayer.entities.shortform.ClipPlaylist
import com.valbelio.itvplayer.services.playlistservice.extractEndCreditsFromContentDuration

/**
 * Converts a [ClipPlaylist] into a [VodPlaylist]
 */
fun ClipPlaylist.toPlaylist(): VodPlaylist =
    VodPlaylist(
        videoLocations = listOf(VideoLocation(mainContentUrl)),
        mainContentDurationInMs = mainContentDurationInMs,
        productionId = clipCCId,
        contentBreaks = listOf(),
        null,
        null,
        endCredits = extractEndCreditsFromContentDuration(mainContentDurationInMs),
        null,
        false,
    )
