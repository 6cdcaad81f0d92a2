/*
 * Turns a PRS playlist response into the app's Playlist model. convertToPlaylist checks the
 * required fields, picks a simulcast or VOD result from the video type, and builds each part
 * through the extract and convert helpers below. Timecode strings are turned into milliseconds
 * with extractTimecodeInMs, and the main content duration this gives is passed on to end-credit
 * and break classification. Missing required data raises PlaylistConverterException. Optional
 * parts such as titles or recap come back as null and are left unset, and unusable breaks are
 * dropped.
 */
package com.valbelio.itvplayer.services.prs

import com.valbelio.itvplayer.entities.content.Advert
import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.ContentBreakType
import com.valbelio.itvplayer.entities.content.EndCredits
import com.valbelio.itvplayer.entities.content.OpeningTitles
import com.valbelio.itvplayer.entities.content.Playlist
import com.valbelio.itvplayer.entities.content.Recap
import com.valbelio.itvplayer.entities.content.SimulcastPlaylist
import com.valbelio.itvplayer.entities.content.VideoLocation
import com.valbelio.itvplayer.entities.content.VodPlaylist
import com.valbelio.itvplayer.services.playlistservice.extractEndCreditsFromContentDuration
import com.valbelio.itvplayer.services.playlistservice.extractTimecodeInMs
import com.valbelio.itvplayer.services.prs.result.PlayListResponse
import com.valbelio.itvplayer.services.prs.result.PrsEndCredits
import com.valbelio.itvplayer.services.prs.result.PrsOpeningTitles
import com.valbelio.itvplayer.services.prs.result.PrsRecap
import com.valbelio.itvplayer.services.prs.result.RawPrsContentBreak
import com.valbelio.itvplayer.services.prs.result.RawPrsMediaFile
import com.valbelio.itvplayer.services.prs.result.RawPrsPlaylist
import com.valbelio.itvplayer.services.prs.result.RawPrsVideoLocation

/**
 * Utility class for converting between response and client model.
 */
object PlaylistDataConverter {

    /**
     * Extends Throwable rather than Exception; PlaylistRepositoryImpl catches it by type and wraps
     * it in a PlaylistServiceException.
     */
    class PlaylistConverterException(message:String) : Throwable(message)

    /**
     * The checks run in a fixed order, so the first missing piece names the error: playlist, at
     * least one video location, production id, then video duration. Duration is required even for
     * simulcast, where it is then ignored and the main duration is 0. End credits are computed for
     * both kinds, but only the VOD result carries them, along with opening titles and recap.
     * Breaks that convertToBreak rejects are dropped without error.
     */
    @Throws(PlaylistConverterException::class)
    fun convertToPlaylist(playListResponse: PlayListResponse, isAudioDescribed: Boolean): Playlist {
        val playlist = playListResponse.playlist ?: throw PlaylistConverterException("No playlist found in response")
        val videoLocations = extractVideoLocations(playlist)
        if (videoLocations.isEmpty()) {
            throw PlaylistConverterException("No content uri found in response")
        }
        val id = playlist.productionId ?: throw PlaylistConverterException("No production id found in response")
        val duration =
            playlist.video?.duration ?: throw PlaylistConverterException("No video duration found in response")
        val videoType = mapVideoType(playlist.videoType)
        val isLive = videoType == "SIMULCAST"
        val mainContentDuration = extractMainContentDuration(duration, isLive)
        val endCredits = extractEndCredits(playlist, mainContentDuration)
        val rawPrsContentBreaks = playlist.rawPrsContentBreaks
        return if (isLive) {
            SimulcastPlaylist(
                videoLocations = videoLocations,
                mainContentDurationInMs = mainContentDuration,
                productionId = id,
                contentBreaks = rawPrsContentBreaks.mapNotNull { convertToBreak(it, mainContentDuration) },
                transactionId = playListResponse.additionalInfo?.transactionId,
                isAudioDescribed = isAudioDescribed,
            )
        } else {
            VodPlaylist(
                videoLocations = videoLocations,
                mainContentDurationInMs = mainContentDuration,
                productionId = id,
                contentBreaks = rawPrsContentBreaks.mapNotNull { convertToBreak(it, mainContentDuration) },
                openingTitles = extractOpeningTitles(playlist),
                recap = extractRecap(playlist),
                endCredits = endCredits,
                transactionId = playListResponse.additionalInfo?.transactionId,
                isAudioDescribed = isAudioDescribed,
            )
        }
    }

    /**
     * Both list extensions share one Kotlin name, and the distinct JvmName values keep their
     * erased JVM signatures from clashing. Media files have no base of their own, so every entry
     * gets the video's base passed in by the caller, and none has a restart URL.
     */
    @JvmName("RawPrsMediaFile")
    fun List<RawPrsMediaFile>.toVideoLocations(base: String?): List<VideoLocation> =
        this.map {
            VideoLocation(
                url = (it.href ?: ""),
                base = base,
                restartUrl = null,
                keyServiceUrl = it.keyServiceUrl,
            )
        }

    /**
     * Maps each entry field for field, with startAgainUrl becoming the restart URL.
     */
    @JvmName("RawPrsVideoLocation")
    fun List<RawPrsVideoLocation>.toVideoLocations(): List<VideoLocation> =
        this.map {
            VideoLocation(
                url = it.url,
                base = it.base,
                restartUrl = it.startAgainUrl,
                keyServiceUrl = it.keyServiceUrl
            )
        }

    /**
     * Any value other than exactly SIMULCAST, including null or another casing, is treated as VOD.
     */
    private fun mapVideoType(videoType: String?) = when (videoType) {
        "SIMULCAST" -> "SIMULCAST"
        else -> "VOD"
    }

    /**
     * For live streams the duration string is not parsed and 0 is returned; getType depends on
     * this value.
     */
    fun extractMainContentDuration(duration: String, isLive: Boolean): Long {
        return if (isLive) {
            0L
        } else {
            extractTimecodeInMs(duration)
        }
    }

    /**
     * Media-file locations come first, followed by explicit video locations, and either source may
     * be absent. A playlist with no video gives an empty list, which convertToPlaylist rejects.
     */
    fun extractVideoLocations(playlist: RawPrsPlaylist): List<VideoLocation> {
        val videoLocationsFromMediaFiles: List<VideoLocation>? = playlist.video
            ?.mediaFiles
            ?.let { mediaFiles ->
                playlist.video?.let { video ->
                    mediaFiles.toVideoLocations(video.base)
                }
            }

        val videoLocationFromVideoLocations = playlist.video
            ?.videoLocations
            ?.toVideoLocations()

        return (videoLocationsFromMediaFiles ?: emptyList()) + (videoLocationFromVideoLocations ?: emptyList())
    }

    /**
     * Uses the response's end-credit timecodes when they are present. Otherwise it returns
     * whatever extractEndCreditsFromContentDuration derives from the content duration.
     */
    fun extractEndCredits(playlist: RawPrsPlaylist, contentDuration: Long): EndCredits? {
        val prsEndCredits: PrsEndCredits? = playlist
            .video
            ?.timecodes
            ?.endCredits

        return if (prsEndCredits == null) {
            extractEndCreditsFromContentDuration(contentDuration)
        } else {
            EndCredits(
                startTimeMs = extractTimecodeInMs(prsEndCredits.startTime),
                endTimeMs = extractTimecodeInMs(prsEndCredits.endTime),
                skippable = prsEndCredits.skippable,
            )
        }
    }

    /**
     * Returns null when the response has no video, timecodes or opening-titles entry; otherwise
     * both bounds are converted to milliseconds.
     */
    private fun extractOpeningTitles(playlist: RawPrsPlaylist): OpeningTitles? {
        val openingTitles: PrsOpeningTitles? = playlist
            .video
            ?.timecodes
            ?.openingTitles
        return if (openingTitles != null) {
            OpeningTitles(
                startTimeMs = extractTimecodeInMs(openingTitles.startTime),
                endTimeMs = extractTimecodeInMs(openingTitles.endTime),
                skippable = openingTitles.skippable,
            )
        } else {
            null
        }
    }

    /**
     * Follows the same null-or-convert pattern as extractOpeningTitles, reading the recap
     * timecodes instead.
     */
    private fun extractRecap(playlist: RawPrsPlaylist): Recap? {
        val recap: PrsRecap? = playlist
            .video
            ?.timecodes
            ?.recap
        return if (recap != null) {
            Recap(
                startTimeMs = extractTimecodeInMs(recap.startTime),
                endTimeMs = extractTimecodeInMs(recap.endTime),
                skippable = recap.skippable,
            )
        } else {
            null
        }
    }

    /**
     * A break is kept only when it has a non-blank timecode and at least one action; otherwise
     * null is returned, so mapNotNull drops it. Actions whose href fails isValidUrl are filtered
     * out, so a kept break can still have no adverts. Type and href are trimmed, and a null type
     * becomes an empty string.
     */
    fun convertToBreak(rawPrsContentBreak: RawPrsContentBreak, mainContentDurationInMs: Long): ContentBreak? {
        val timeCode = rawPrsContentBreak.timeCode
        val actions = rawPrsContentBreak.actions
        return if (!timeCode.isNullOrBlank() && actions.isNotEmpty()) {
            ContentBreak(
                timecode = extractTimecodeInMs(timeCode),
                type = getType(extractTimecodeInMs(timeCode), mainContentDurationInMs),
                adverts = actions.filter { isValidUrl(it.href) }
                    .map { Advert(it.type?.trim() ?: "", it.href?.trim() ?: "") },
            )
        } else {
            null
        }
    }

    /**
     * The zero check comes first. For simulcast, where the main duration is 0, a break at 0 is
     * PREROLL and any other break is MIDROLL, never POSTROLL. For VOD with a 1800000 ms duration,
     * a break at 1800000 is POSTROLL and one at 900000 is MIDROLL.
     */
    fun getType(timecode: Long, mainContentDurationInMs: Long): ContentBreakType {
        return when (timecode) {
            0L -> ContentBreakType.PREROLL
            mainContentDurationInMs -> ContentBreakType.POSTROLL
            else -> ContentBreakType.MIDROLL
        }
    }
}
