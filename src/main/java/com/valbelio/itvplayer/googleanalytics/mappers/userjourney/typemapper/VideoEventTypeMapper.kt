/*
 * Turns video user-journey events into analytics events. mapEvent picks an EventType for each
 * event subclass and starts from the map that gaMapUtils.addInitialParameters() returns. For every
 * subclass except the stop event, it then fills that map through addVideoParameters, which derives
 * the content id, stream type, tier, milestone, whole seconds and an optional video title from the
 * ContentInfo and PlayableItem. Start and zoom events add an "action" key afterwards. The stop
 * event skips addVideoParameters and writes four keys straight from its own fields. The only state
 * is the injected GaMapUtils.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.VideoMilestone
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.VideoUserJourneyEvent
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.StartAgainType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.playback.Trailer
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

class VideoEventTypeMapper @Inject constructor(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<VideoUserJourneyEvent> {

    /**
     * Declared as a GaMap extension, so it is called with the map as receiver inside mapEvent's
     * apply blocks. Optional values that resolve to null are left out of the map, not written as
     * empty.
     */
    fun GaMap.addVideoParameters(
        info: ContentInfo,
        item: PlayableItem,
        durationInMs: Long,
        positionInMs: Long,
        milestone: VideoMilestone?,
        isTrailer: Boolean?,
        actionCSA: Boolean
    ) {
        // Falls back to the production id when the item has no ccid
        val ccid: String? = when (item) {
            is Production -> item.ccid
            is Trailer -> item.ccid
            else -> null
        } ?: when (item) {
            is Production -> item.productionId
            else -> null
        }

        // formatParamValue receives the nullable channel, and its result is put at the channel_itv
        // step only when non-null.
        val channel = formatParamValue(info.channel?.value)
        // The replace is case-sensitive and removes every " Trailer" occurrence, so it must run
        // before lowercasing; "Love Island Trailer" becomes "love island".
        val programmeName = info.programmeTitle.replace(" Trailer", "").lowercase()
        val series = item.series
        val episode = item.episode

        // Start-again channels give "startAgain", or null when they carry no start-again data, and
        // trailers always give "vod". Anything else uses its lowercased type name. The result
        // passes through formatParamValue, and stream_type_itv is omitted if that yields null.
        val streamType = when (item) {
            is ChannelWithStartAgainData -> item.startAgainData?.startAgainType?.let {
                // Both enum values map to the same string; because this when is an expression with
                // no else, adding a StartAgainType value will not compile until a branch is added
                // here.
                when (it) {
                    StartAgainType.INTERNAL -> "startAgain"
                    StartAgainType.EXTERNAL -> "startAgain"
                }
            }
            is Trailer -> "vod"
            else -> item.type.toString().lowercase()
        }.let(::formatParamValue)

        // Integer division truncates, so 90500 ms is reported as 90 and 999 ms as 0.
        val duration = durationInMs / 1000
        val currentTime = positionInMs / 1000
        val url = item.playlistUrl

        // Only Production and Trailer carry a tier; Tier.None and other item kinds leave
        // content_type_itv out of the map.
        val contentTypeItv = when (item) {
            is Production -> item.tier
            is Trailer -> item.tier
            else -> null
        }?.let {
            when (it) {
                Tier.None -> null
                Tier.Free -> "avod"
                Tier.Paid -> "svod"
            }
        }
        // A missing milestone is reported as MILESTONE_0's value rather than omitted, so
        // "milestone" is always present.
        val milestoneValue = milestone?.milestone ?: VideoMilestone.MILESTONE_0.milestone
        val genre = with(gaMapUtils) { info.getGenreForAnalytics() }
        // A trailer title needs both the TRAILER type and a Trailer instance; for programme "love
        // island" it is "trailer-" plus the hyphenated name, a hyphen and the location suffix.
        // Clips use the bare programme name, and other items get null.
        val videoTitle = when {
            item.type == PlayableItem.Type.TRAILER && item is Trailer -> {
                val trailerLocation = item.trailerLocation.suffix
                "trailer-${programmeName.hyphenate()}-${trailerLocation}"
            }

            item.type == PlayableItem.Type.CLIP -> programmeName
            else -> null
        }

        contentTypeItv?.let { this.put("content_type_itv", GaMap.TrackableType.STRING(it)) }
        ccid?.let { this.put("content_id", GaMap.TrackableType.STRING(it)) }
        // The channel is lowercased again after formatParamValue.
        channel?.let { this.put("channel_itv", GaMap.TrackableType.STRING(it.lowercase())) }
        this.put("programme", GaMap.TrackableType.STRING(programmeName))
        series?.let { this.put("series", GaMap.TrackableType.INT(it)) }
        episode?.let { this.put("episode", GaMap.TrackableType.INT(it)) }
        streamType?.let { this.put("stream_type_itv", GaMap.TrackableType.STRING(it)) }
        this.put("duration", GaMap.TrackableType.LONG(duration))
        this.put("current_time", GaMap.TrackableType.LONG(currentTime))
        this.put("url", GaMap.TrackableType.STRING(url))
        this.put("milestone", GaMap.TrackableType.STRING(milestoneValue))
        genre?.let { this.put("genre", GaMap.TrackableType.STRING(it)) }
        // Sent as the string "true" or "false"; omitted when the caller passes null.
        isTrailer?.let { this.put("is_trailer", GaMap.TrackableType.STRING(it.toString())) }
        // video_title needs both the caller's flag and a derived title, so a clip flagged false
        // still sends none.
        if (actionCSA && videoTitle != null) {
            this.put("video_title", GaMap.TrackableType.STRING(videoTitle))
        }
    }

    /**
     * This when is the return value and has no else branch, so the compiler forces a branch for
     * every event subtype.
     */
    override fun mapEvent(event: VideoUserJourneyEvent): GaEvent {
        return when (event) {
            is VideoUserJourneyEvent.VideoCompleteJourneyEvent -> {
                val type = EventType.VIDEO_COMPLETE_EVENT
                // apply returns the same map after addVideoParameters has added to it, and that
                // map goes into the GaEvent.
                val params = gaMapUtils.addInitialParameters().apply {
                    // The complete event counts clips and trailers for video_title and reports
                    // is_trailer.
                    addVideoParameters(
                        info = event.contentInfo,
                        item = event.playableItem,
                        durationInMs = event.durationInMs,
                        positionInMs = event.positionInMs,
                        milestone = event.milestone,
                        isTrailer = event.playableItem.isTrailer(),
                        actionCSA = event.contentInfo.isClip || event.playableItem.isTrailer(),
                    )
                }
                GaEvent(type, params)
            }

            is VideoUserJourneyEvent.VideoMilestoneJourneyEvent -> {
                val type = EventType.VIDEO_PROGRESS_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    // Milestone events pass null for isTrailer, so is_trailer is left out, and
                    // only clips can carry video_title.
                    addVideoParameters(
                        info = event.contentInfo,
                        item = event.playableItem,
                        durationInMs = event.durationInMs,
                        positionInMs = event.positionInMs,
                        milestone = event.milestone,
                        isTrailer = null,
                        actionCSA = event.contentInfo.isClip,
                    )
                }
                GaEvent(type, params)
            }

            is VideoUserJourneyEvent.VideoStartJourneyEvent -> {
                val type = EventType.VIDEO_START_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    addVideoParameters(
                        info = event.contentInfo,
                        item = event.playableItem,
                        durationInMs = event.durationInMs,
                        positionInMs = event.positionInMs,
                        milestone = event.milestone,
                        isTrailer = event.playableItem.isTrailer(),
                        actionCSA = event.contentInfo.isClip || event.playableItem.isTrailer(),
                    )
                    // Position is checked first, so any non-zero position reports "resume" even
                    // with a RESTART source. Position 0 with RESTART gives "restart", and position
                    // 0 with any other source gives "play".
                    val action = when {
                        event.positionInMs != 0L -> "resume"
                        event.resumeSource == ResumeSource.RESTART -> "restart"
                        else -> "play"
                    }
                    this.put("action", GaMap.TrackableType.STRING(action))
                }
                GaEvent(type, params)
            }

            is VideoUserJourneyEvent.VideoPauseJourneyEvent -> {
                val type = EventType.VIDEO_PAUSE_EVENT
                // Computed once and used for both is_trailer and the video_title flag.
                val isTrailer = event.playableItem.isTrailer()
                val isClip = event.contentInfo.isClip
                val params = gaMapUtils.addInitialParameters().apply {
                    addVideoParameters(
                        info = event.contentInfo,
                        item = event.playableItem,
                        durationInMs = event.durationInMs,
                        positionInMs = event.positionInMs,
                        milestone = event.milestone,
                        isTrailer = isTrailer,
                        actionCSA = isTrailer || isClip ,
                    )
                }
                GaEvent(type, params)
            }

            is VideoUserJourneyEvent.VideoStopJourneyEvent -> {
                val type = EventType.VIDEO_STOP_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    // The stop event carries no playable item; its stream type comes only from the
                    // isFast flag.
                    val streamType = if (event.isFast) "fast" else "simulcast"
                    this.put("stream_type_itv", GaMap.TrackableType.STRING(streamType))
                    // Only the channel is lowercased; content id and programme name are sent as
                    // the event holds them.
                    this.put("channel_itv", GaMap.TrackableType.STRING(event.channel.lowercase()))
                    this.put("content_id", GaMap.TrackableType.STRING(event.contentId))
                    this.put("programme", GaMap.TrackableType.STRING(event.programmeName))
                }
                GaEvent(type, params)
            }

            is VideoUserJourneyEvent.VideoZoomJourneyEvent -> {
                val type = EventType.VIDEO_ZOOM_EVENT
                val params = gaMapUtils.addInitialParameters().apply {
                    // Zoom passes false and null, so video_title and is_trailer never appear on
                    // zoom events.
                    addVideoParameters(
                        info = event.contentInfo,
                        item = event.playableItem,
                        durationInMs = event.durationInMs,
                        positionInMs = event.positionInMs,
                        milestone = event.milestone,
                        isTrailer = null,
                        actionCSA = false,
                    )
                    // The direction string is sent unchanged under "action".
                    this.put("action", GaMap.TrackableType.STRING(event.direction))

                }
                GaEvent(type, params)
            }
        }
    }
}
