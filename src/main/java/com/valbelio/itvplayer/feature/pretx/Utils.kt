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

fun PreTxItem.toTrailerPlaylistPlayerRequest(
    trailerTitle: String,
): PlaylistPlayerRequest {
    // Requires a trailer URL and throws NullPointerException when it is null, so callers must only
    // pass items that have one.
    val trailerUrl = trailerUrl!!
    // The value is in seconds despite its name; a missing duration becomes 0, e.g. 30 becomes
    // 30,000 ms below.
    val trailerDurationMs: Long = trailerDurationSeconds ?: 0L

    // The trailer URL doubles as poster, entity id and asset id, and playback always starts at 0
    // with no ads or resume.
    return PlaylistPlayerRequest(
        playlist = VodPlaylist(
            videoLocations = listOf(VideoLocation(trailerUrl)),
            durationMs = trailerDurationMs.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
            posterUrl = trailerUrl,
            adConfigs = emptyList(),
            null,
            null,
            null,
            null,
            isTrailer = true,
            false,
        ),
        playbackRequest = PlaybackRequest(
            entity = Trailer(
                entityId = trailerUrl,
                trailerLocation = TrailerLocation.PRETX,
                tier = tier,
                assetId = trailerUrl,
            ),
            contentInfo = ContentInfo(title = trailerTitle, channelId = ChannelId("")),
            0L,
            resumeSource = ResumeSource.NONE,
            adBreaks = emptyList(),
        ),
    )
}

/**
 * Unlike the PreTxItem version, duration is passed straight through as milliseconds and no
 * conversion is applied.
 */
fun PromoRail.toTrailerPlaylistPlayerRequest(
    trailerTitle: String,
    duration: Long,
): PlaylistPlayerRequest {
    // Tier is always None here because the promo rail supplies no tier.
    val trailerUrl = promoVideo.mediaUrl

    return PlaylistPlayerRequest(
        playlist = VodPlaylist(
            videoLocations = listOf(VideoLocation(trailerUrl)),
            durationMs = duration,
            posterUrl = trailerUrl,
            adConfigs = emptyList(),
            null,
            null,
            null,
            null,
            isTrailer = true,
            false,
        ),
        playbackRequest = PlaybackRequest(
            entity = Trailer(
                entityId = trailerUrl,
                trailerLocation = TrailerLocation.PRETX,
                tier = Tier.None,
                assetId = trailerUrl,
            ),
            contentInfo = ContentInfo(title = trailerTitle, channelId = ChannelId("")),
            0L,
            resumeSource = ResumeSource.NONE,
            adBreaks = emptyList(),
        ),
    )
}
