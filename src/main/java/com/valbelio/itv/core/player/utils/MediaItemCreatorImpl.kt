/*
 * Builds Media3 playlist entries for a main content playback request, and ad sources for
 * individual ad items. For on-demand content, the main content is cut into consecutive clipped
 * MediaItems at each unwatched midroll timecode, so ads can be placed between the pieces. Live and
 * offline requests yield a single item. Each main content item takes its URL from the video
 * location picked by the failover coordinator's index. That URL may be routed through a Velnodex
 * session or a start-again URL, and the item carries a Widevine DRM configuration and a
 * MediaType.MainContent tag holding its range.
 */
package com.valbelio.itv.core.player.utils

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.SilenceMediaSource
import com.valbelio.itv.core.player.MediaType
import com.valbelio.itv.core.player.coordinator.MainContentFailOverCoordinator
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator
import java.util.Objects
import javax.inject.Inject

/**
 * MediaItemCreator implementation
 */
class MediaItemCreatorImpl @Inject constructor(
    private val advertMediaSourceFactory: DefaultMediaSourceFactory,
    private val downloadMediaItemCreator: DownloadMediaItemCreator,
    private val timeUtils: TimeUtils
) : MediaItemCreator {

    /**
     * Worked example: unwatched midrolls at 60000 and 120000 with a main content duration of
     * 300000 give three items. They are clipped to 0–60000, 60000–120000 and 120000 to end of
     * source, with tags 0–60000, 60000–120000 and 120000–300000.
     */
    override fun createForMainContent(
        playRequest: PlaylistPlayerRequest,
        velnodexSessionCreator: VelnodexSessionCreator,
        mainContentFailOverCoordinator: MainContentFailOverCoordinator
    ): List<MediaItem> {
        val playableItem = playRequest.playbackRequest.playableItem
        // Offline productions skip the playlist, the midrolls and URL resolution entirely; the
        // download creator supplies the one item.
        if (playableItem is OfflineProduction) {
            return listOf(downloadMediaItemCreator.createOfflineMediaItem(playRequest))
        }
        val playlist = playRequest.playlist
        val midrolls = if (playlist.isLive) {
            // Always create only one main content item for live player regardless of the midrolls
            emptyList<ContentBreak>()
        } else {
            // Only unwatched midrolls create boundaries, in list order. Each piece starts where
            // the previous one ended, so the timecodes need to be ascending for the pieces to be
            // contiguous.
            playlist.contentBreaks
                .filter { it.type == ContentBreakType.MIDROLL && !it.isWatched }
        }
        var startTime = 0L
        // startTime is advanced in also only after each item is built, so every midroll's timecode
        // becomes the end of one piece and the start of the next.
        val items = midrolls.map {
            createMainContentItem(
                playRequest,
                startTime,
                it.timecode,
                velnodexSessionCreator,
                mainContentFailOverCoordinator
            ).also { _ ->
                startTime = it.timecode
            }
        }
        // The last piece is always appended with no end time. With no midrolls the result is
        // therefore exactly one item, running from 0 to the end of the source.
        return items + createMainContentItem(
            playRequest,
            startTime,
            null,
            velnodexSessionCreator,
            mainContentFailOverCoordinator
        )
    }

    /**
     * Returns null only when the ad is not a skip ad and has no media URL; skip ads never need a
     * URL.
     */
    override fun createForAdItem(adItem: AdItem, tag: MediaType.Ad): MediaSource? {
        return if (adItem.isSkipAd) {
            // A skip ad becomes a one-microsecond silent source that still carries the tag, so the
            // slot ends almost at once.
            SilenceMediaSource.Factory()
                .setDurationUs(1)
                .setTag(tag)
                .createMediaSource()
        } else {
            val mediaUrl = adItem.mediaUrl
            if (mediaUrl != null) {
                val captionsUrl = adItem.captionsUrl
                val subtitleConfiguration =
                    if (captionsUrl != null) {
                        // Captions are attached as a single TTML subtitle track; without a
                        // captions URL the item has no subtitle configuration.
                        MediaItem.SubtitleConfiguration.Builder(Objects.requireNonNull(Uri.parse(captionsUrl)))
                            .setMimeType(MimeTypes.APPLICATION_TTML)
                            .build()
                    } else {
                        null
                    }
                val adMediaItem = MediaItem.Builder()
                    .setUri(mediaUrl)
                    .setTag(tag)
                    .apply {
                        subtitleConfiguration?.let { setSubtitleConfigurations(listOf(it)) }
                    }
                    .build()
                // Non-skip ads are resolved through the injected factory rather than the main
                // content pipeline.
                advertMediaSourceFactory.createMediaSource(adMediaItem)
            } else {
                null
            }
        }
    }

    private fun createMainContentItem(
        playRequest: PlaylistPlayerRequest,
        startTime: Long,
        endTime: Long?,
        velnodexSessionCreator: VelnodexSessionCreator,
        mainContentFailOverCoordinator: MainContentFailOverCoordinator
    ): MediaItem {
        // The coordinator's index must lie within videoLocations, otherwise the list lookup
        // throws.
        val currentVideoLocation =
            playRequest.playlist.videoLocations[mainContentFailOverCoordinator.videoLocationIndex]
        // When DAR is unavailable, isDar is forced to false so that resolveContentUrl skips
        // Velnodex session creation.
        val videoLocation =
            if (!mainContentFailOverCoordinator.isDarAvailable) {
                currentVideoLocation.copy(isDar = false)
            } else {
                currentVideoLocation
            }
        val playableItem = playRequest.playbackRequest.playableItem
        // Start-again channels put the UTC start time in place of {START_TIME} in startAgainUrl.
        // Without a startAgainUrl the plain main content URL is used with no Velnodex session.
        // Without startAgainData the normal resolution applies.
        val url =
            if (playableItem is ChannelWithStartAgainData) {
                playableItem.startAgainData?.let { startAgainData ->
                    val startAgainUrl = videoLocation.startAgainUrl?.url
                    if (startAgainUrl != null) {
                        // The start-again time comes from the request's playable item, not from
                        // the clipping start time.
                        val startAgainTime = timeUtils.formatToUtc(startAgainData.startAgainStartTimeUtc)
                        DebugLog.e("MediaItemCreatorImpl", "Start again time: $startAgainTime")
                        // Every occurrence of the literal {START_TIME} placeholder is replaced
                        // with the formatted UTC time.
                        startAgainUrl.replace("{START_TIME}", startAgainTime)
                    } else {
                        videoLocation.mainContentUrl.url
                    }
                } ?: resolveContentUrl(videoLocation, velnodexSessionCreator)
            } else {
                resolveContentUrl(videoLocation, velnodexSessionCreator)
            }
        // The license URI may be null, and the DRM configuration is set even then. The tag's end
        // falls back to the full content duration for the last piece, and its resolution comes
        // from the unmodified location.
        val mediaItem = MediaItem.Builder()
            .setUri(url)
            .setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(videoLocation.licenseKeyUrl?.url)
                    .setMultiSession(true)
                    .build()
            )
            .setClippingConfiguration(
                MediaItem.ClippingConfiguration.Builder()
                    .apply {
                        // Live items are never clipped, so their clipping configuration keeps the
                        // builder defaults.
                        if (!playRequest.playlist.isLive) {
                            setStartPositionMs(startTime)
                            endTime?.let {
                                setEndPositionMs(it) // If a midroll then set the end time
                            }
                        }
                    }
                    .build()
            )
            .setTag(MediaType.MainContent(startTime, endTime ?: playRequest.playlist.mainContentDurationInMs, currentVideoLocation.resolution?.res))
            .build()
        return mediaItem
    }

    companion object {
        private fun resolveContentUrl(
            videoLocation: VideoLocation,
            velnodexSessionCreator: VelnodexSessionCreator,
        ): String {
            // If the Velnodex session cannot be created, this falls back to the raw main content
            // URL so playback still starts.
            return if (videoLocation.isDar) {
                // The session URL is used whenever create returns non-null; a null result falls
                // through to the run block.
                velnodexSessionCreator.create(videoLocation.mainContentUrl.url)?.let {
                    DebugLog.d("MediaItemCreatorImpl", "DAR: Created Velnodex session url")
                    it
                } ?: run {
                    DebugLog.d("MediaItemCreatorImpl", "Non-DAR: Failed Velnodex session creation")
                    videoLocation.mainContentUrl.url
                }
            } else {
                videoLocation.mainContentUrl.url
            }
        }
    }
}
