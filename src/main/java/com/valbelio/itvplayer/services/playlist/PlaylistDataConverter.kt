/*
 * Converts a raw playlist response into a LivePlaylist or a VodPlaylist, throwing
 * PlaylistConverterException when the playlist, all video locations, the production id or the
 * video duration is missing. convertToPlaylist checks those fields, folds the type to SIMULCAST or
 * VOD and derives the duration. It reads the optional end credits, opening titles and recap
 * timecodes, and calls the private helpers for video locations, thumbnails and content breaks. The
 * live branch sets the duration to 0 and turns off binge marking before breaks are classified, and
 * its result leaves out titles, recap, end credits and accessibility flags.
 */
package com.valbelio.itvplayer.services.playlist

import com.valbelio.itvplayer.core.domain.services.playlistservice.extractEndCreditsFromContentDuration
import com.valbelio.itvplayer.core.domain.services.playlistservice.extractTimecodeInMs
import com.valbelio.itvplayer.services.prs.isValidUrl
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.EndCredits
import com.valbelio.itvplayer.core.model.content.LivePlaylist
import com.valbelio.itvplayer.core.model.content.OpeningTitles
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.content.Recap
import com.valbelio.itvplayer.core.model.content.Resolution
import com.valbelio.itvplayer.core.model.content.ThumbnailCollection
import com.valbelio.itvplayer.core.model.content.Thumbnails
import com.valbelio.itvplayer.core.model.content.VastAd
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.services.playlist.result.PlaylistResponse
import com.valbelio.itvplayer.services.playlist.result.RawPrsContentBreak
import com.valbelio.itvplayer.services.playlist.result.RawPrsThumbnailCollection
import com.valbelio.itvplayer.services.playlist.result.RawPrsThumbnails

object PlaylistDataConverter {

    /**
     * Raised only by convertToPlaylist here, with a message naming the missing field.
     */
    class PlaylistConverterException(message: String) : Throwable(message)

    @Throws(PlaylistConverterException::class)
    fun convertToPlaylist(
        playlistResponse: PlaylistResponse,
        hasSubtitles: Boolean,
        isAudioDescribed: Boolean,
        isBinging: Boolean
    ): Playlist {
        val prsPlaylist = playlistResponse.playlist
            ?: throw PlaylistConverterException("No playlist found in response")

        /**
         * An empty list, whether both sources are absent or both are empty, is rejected before the
         * production id and duration are checked.
         */
        val videoLocations = convertVideoLocations(prsPlaylist)
        if (videoLocations.isEmpty()) throw PlaylistConverterException("No content uri found in response")
        val productionId = prsPlaylist.productionId
            ?: throw PlaylistConverterException("No production id found in response")
        /**
         * The duration timecode is required even for live playlists, although its parsed value is
         * then replaced by 0.
         */
        val videoDurationTc = prsPlaylist.video?.duration
            ?: throw PlaylistConverterException("No video duration found in response")

        // FAST channels are treated like simulcast
        val videoType = when (prsPlaylist.videoType) {
            "FAST", "SIMULCAST" -> "SIMULCAST"
            else -> "VOD"
        }

        val isLive = videoType == "SIMULCAST"
        /**
         * With a duration of 0 for live, a break at timecode 0 is caught by the PREROLL test
         * first, so live breaks are never POSTROLL.
         */
        val videoDuration = if (isLive) 0L else videoDurationTc.extractTimecodeInMs()

        val prsEndCredits = prsPlaylist.video?.timecodes?.endCredits
        /**
         * Explicit end credit timecodes win; otherwise they are derived from the duration, and the
         * result only reaches VodPlaylist.
         */
        val endCredits = prsEndCredits?.run {
            EndCredits(startTime.extractTimecodeInMs(), endTime.extractTimecodeInMs(), skippable)
        } ?: extractEndCreditsFromContentDuration(videoDuration)

        val prsOpeningTitles = prsPlaylist.video?.timecodes?.openingTitles
        /**
         * Opening titles and recap have no fallback and stay null when their timecodes are absent.
         */
        val openingTitles = prsOpeningTitles?.run {
            OpeningTitles(startTime.extractTimecodeInMs(), endTime.extractTimecodeInMs(), skippable)
        }

        val prsRecap = prsPlaylist.video?.timecodes?.recap
        val recap = prsRecap?.run {
            Recap(startTime.extractTimecodeInMs(), endTime.extractTimecodeInMs(), skippable)
        }

        val thumbnails = mapThumbnails(prsPlaylist.thumbnails)

        /**
         * Binge marking applies only to VOD, so no live preroll is flagged.
         */
        val playerBingeEnabled = if (isLive) false else isBinging
        /**
         * Breaks that convertContentBreak rejects are dropped rather than failing the whole
         * conversion.
         */
        val contentBreaks = prsPlaylist.rawPrsContentBreaks.mapNotNull {
            convertContentBreak(it, videoDuration, playerBingeEnabled)
        }

        val transactionId = playlistResponse.additionalInfo?.transactionId

        return if (isLive) {
            LivePlaylist(
                videoLocations,
                videoDuration,
                productionId,
                contentBreaks,
                transactionId,
                thumbnails)
        } else {
            VodPlaylist(
                videoLocations,
                videoDuration,
                productionId,
                contentBreaks,
                openingTitles,
                recap,
                endCredits,
                transactionId,
                hasSubtitles = hasSubtitles,
                isAudioDescribed = isAudioDescribed,
                thumbnails = thumbnails
            )
        }
    }

    private fun convertContentBreak(
        prsContentBreak: RawPrsContentBreak,
        videoDuration: Long,
        isBinging: Boolean
    ): ContentBreak? {
        // A break needs a non-blank timecode and at least one action; if actions exist but none
        // has a valid URL, the break is kept with an empty ad list.
        if (prsContentBreak.timeCode.isNullOrBlank()) {
            return null
        }
        if (prsContentBreak.actions.isEmpty()) {
            return null
        }

        val vastAds = prsContentBreak.actions
            .filter { isValidUrl(it.href) }
            .map { VastAd(it.href?.trim() ?: "") }

        val timecodeInMillis = prsContentBreak.timeCode.extractTimecodeInMs()
        // Example: for a VOD duration of 600000 ms, a break at 0 is PREROLL, one at 600000 is
        // POSTROLL, and one at 300000 is MIDROLL.
        val contentBreakType = if (timecodeInMillis == 0L) {
            ContentBreakType.PREROLL
        } else if (timecodeInMillis == videoDuration) {
            ContentBreakType.POSTROLL
        } else {
            ContentBreakType.MIDROLL
        }
        // Every PREROLL break sets this, and the last argument is true only when binge is enabled
        // as well; the fourth argument is always false.
        val isFirstPreroll = contentBreakType == ContentBreakType.PREROLL
        return ContentBreak(
            timecodeInMillis,
            contentBreakType,
            vastAds,
            false,
            isFirstPreroll && isBinging
        )
    }

    /**
     * Entries from mediaFiles come first, then those from videoLocations, and a missing source
     * adds nothing. mediaFiles entries share the video's base, have no start-again URL, and map a
     * missing href to an empty string that still counts as a location. videoLocations entries
     * prefer their nested media file's href and key service URL over their own.
     */
    private fun convertVideoLocations(prs: com.valbelio.itvplayer.services.playlist.result.RawPrsPlaylist): List<VideoLocation> {
        val mediaLocatorList = prs.video?.mediaFiles?.map { mediaFile ->
            VideoLocation(
                mediaFile.href ?: "",
                prs.video.base,
                null,
                mediaFile.keyServiceUrl,
                resolution = mediaFile.resolution?.let { Resolution(it) },
            )
        } ?: emptyList()

        val videoLocationsList = prs.video?.videoLocations?.map { videoLocation ->
            VideoLocation(
                videoLocation.mediaFile?.href ?: videoLocation.url,
                videoLocation.base,
                videoLocation.startAgainUrl,
                videoLocation.mediaFile?.keyServiceUrl ?: videoLocation.keyServiceUrl,
                videoLocation.isDar
            )
        } ?: emptyList()

        return mediaLocatorList + videoLocationsList
    }

    /**
     * Returns null when the input is absent, when the trimmed base URL or file template is blank,
     * or when no collection passes validation; invalid collections are dropped one by one along
     * with their keys.
     */
    internal fun mapThumbnails(rawPrsThumbnails: RawPrsThumbnails?): Thumbnails? {
        if (rawPrsThumbnails == null) return null

        val baseUrl = rawPrsThumbnails.baseUrl?.trim().orEmpty()
        val fileTemplate = rawPrsThumbnails.fileTemplate?.trim().orEmpty()

        if (baseUrl.isBlank() || fileTemplate.isBlank()) return null

        val collections = rawPrsThumbnails.collections
            ?.mapNotNull { (key, value) ->
                value.toThumbnailCollection()?.let { key to it }
            }
            ?.toMap()
            ?: emptyMap()

        if (collections.isEmpty()) return null

        return Thumbnails(
            baseUrl = baseUrl,
            fileTemplate = fileTemplate,
            collections = collections
        )
    }

    /**
     * Rejects the collection when any numeric field is null or not positive. ext falls back to the
     * trimmed format when it is blank, and the collection is rejected if both are blank; format
     * itself is kept only when non-blank. Example: ext " " with format "jpg" gives ext "jpg" and
     * format "jpg".
     */
    private fun RawPrsThumbnailCollection.toThumbnailCollection(): ThumbnailCollection? {
        val durationMs = durationMs?.takeIf { it > 0 } ?: return null
        val intervalMs = intervalMs?.takeIf { it > 0 } ?: return null
        val numberOfSheetsTotal = numberOfSheetsTotal?.takeIf { it > 0 } ?: return null
        val numberOfImagesPerSheet = numberOfImagesPerSheet?.takeIf { it > 0 } ?: return null
        val imageWidth = imageWidth?.takeIf { it > 0 } ?: return null
        val imageHeight = imageHeight?.takeIf { it > 0 } ?: return null

        val normalizedExt = ext?.trim().takeUnless { it.isNullOrEmpty() }
            ?: format?.trim().takeUnless { it.isNullOrEmpty() }
            ?: return null

        return ThumbnailCollection(
            durationMs = durationMs,
            intervalMs = intervalMs,
            numberOfSheetsTotal = numberOfSheetsTotal,
            numberOfImagesPerSheet = numberOfImagesPerSheet,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            format = format?.trim().takeUnless { it.isNullOrEmpty() },
            ext = normalizedExt
        )
    }

}
