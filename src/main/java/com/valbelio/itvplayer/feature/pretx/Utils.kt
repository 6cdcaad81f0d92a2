/*
 * Turns pre-TX trailer sources into PlaylistPlayerRequest values, one from a PreTxItem and one
 * from a PromoRail. Both build a VodPlaylist with a single video location and a Trailer playback
 * request marked TrailerLocation.PRETX. Each uses the media URL as both stream URL and production
 * id, with no breaks, subtitles or audio description and an empty channel id. The two differ only
 * in where the URL, duration and tier come from.
 */
package com.valbelio.itvplayer.feature.pretx

import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.Trailer
import com.valbelio.itvplayer.core.model.playback.TrailerLocation
import com.valbelio.itvplayer.core.model.shortform.PromoRail
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds the request from the item's own trailer URL, duration and tier, and uses trailerTitle as
 * the programme title.
 */
fun PreTxItem.toTrailerPlaylistPlayerRequest(
    trailerTitle: String,
): PlaylistPlayerRequest {
    // Call this only when trailerUrl is set: a null value throws NullPointerException here, before
    // any request is built.
    val trailerUrl = trailerUrl!!
    // The value is in seconds; a missing duration becomes 0, e.g. 30 becomes
    // 30,000 ms below.
    val trailerDurationInSeconds: Long = trailerDurationSeconds ?: 0L

    // The trailer URL doubles as the production id, and playback always starts at 0
    // with no ads or resume.
    return PlaylistPlayerRequest(
        playlist = VodPlaylist(
            videoLocations = listOf(VideoLocation(trailerUrl)),
            mainContentDurationInMs = trailerDurationInSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
            productionId = trailerUrl,
            contentBreaks = emptyList(),
            openingTitles = null,
            recap = null,
            endCredits = null,
            transactionId = null,
            hasSubtitles = false,
            isAudioDescribed = false,
        ),
        playbackRequest = PlaybackRequest(
            playableItem = Trailer(
                streamUrl = trailerUrl,
                trailerLocation = TrailerLocation.PRETX,
                tier = tier,
            ),
            contentInfo = ContentInfo(programmeTitle = trailerTitle, channel = ChannelId("")),
            startPositionInMs = 0L,
            resumeType = ResumeSource.NONE,
        ),
    )
}

/**
 * Unlike the PreTxItem version, the caller supplies the duration, which is passed through
 * unchanged as milliseconds, and the tier is always Tier.None.
 */
fun PromoRail.toTrailerPlaylistPlayerRequest(
    trailerTitle: String,
    duration: Long,
): PlaylistPlayerRequest {
    // The promo video's media URL is the only video location and also the production id.
    val trailerUrl = promoVideo.mediaUrl

    // Same shape as the PreTxItem request, with no opening titles, recap, end credits or
    // transaction id.
    return PlaylistPlayerRequest(
        playlist = VodPlaylist(
            videoLocations = listOf(VideoLocation(trailerUrl)),
            mainContentDurationInMs = duration,
            productionId = trailerUrl,
            contentBreaks = emptyList(),
            openingTitles = null,
            recap = null,
            endCredits = null,
            transactionId = null,
            hasSubtitles = false,
            isAudioDescribed = false,
        ),
        playbackRequest = PlaybackRequest(
            playableItem = Trailer(
                streamUrl = trailerUrl,
                trailerLocation = TrailerLocation.PRETX,
                tier = Tier.None,
            ),
            contentInfo = ContentInfo(programmeTitle = trailerTitle, channel = ChannelId("")),
            startPositionInMs = 0L,
            resumeType = ResumeSource.NONE,
        ),
    )
}
