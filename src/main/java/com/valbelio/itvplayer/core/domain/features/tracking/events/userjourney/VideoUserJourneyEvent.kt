package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.VideoMilestone
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.PlayableItem

/**
 * Sealed class grouping all the event schemas that occur during video playback events.
 */
sealed class VideoUserJourneyEvent : UserJourneyEvent() {

    /**
     * Event schema for the beginning of video playback.
     *
     * @property[resumeSource] [ResumeSource]
     * @property[contentInfo] [ContentInfo]
     * @property[playableItem] [PlayableItem]
     * @property[durationInMs] Duration of the video item in milliseconds.
     * @property[positionInMs] Position of the video playback in milliseconds.
     * @property[milestone] [VideoMilestone], if any
     */
    data class VideoStartJourneyEvent(
        val resumeSource: ResumeSource,
        val contentInfo: ContentInfo,
        val playableItem: PlayableItem,
        val durationInMs: Long,
        val positionInMs: Long,
        val milestone: VideoMilestone?
    ) : VideoUserJourneyEvent()

    /**
     * Event schema for a paused video.
     *
     * @property[contentInfo] [ContentInfo]
     * @property[playableItem] [PlayableItem]
     * @property[durationInMs] Duration of the video item in milliseconds.
     * @property[positionInMs] Position of the video playback in milliseconds.
     * @property[milestone] [VideoMilestone], if any
     */
    data class VideoPauseJourneyEvent(
        val contentInfo: ContentInfo,
        val playableItem: PlayableItem,
        val durationInMs: Long,
        val positionInMs: Long,
        val milestone: VideoMilestone?
    ) : VideoUserJourneyEvent()

    /**
     * Event schema for stopped video playback.
     *
     * @property channel [String]
     * @property isFast [Boolean]
     * @property contentId [String]
     * @property programmeName [String]
     */
    data class VideoStopJourneyEvent(
        val channel: String,
        val isFast: Boolean,
        val contentId: String,
        val programmeName: String
    ) : VideoUserJourneyEvent()

    /**
     * Event schema for a video reaching a new [VideoMilestone].
     *
     * @property contentInfo [ContentInfo]
     * @property playableItem [PlayableItem]
     * @property durationInMs [Long]
     * @property positionInMs [Long]
     * @property milestone [VideoMilestone]
     */
    data class VideoMilestoneJourneyEvent(
        val contentInfo: ContentInfo,
        val playableItem: PlayableItem,
        val durationInMs: Long,
        val positionInMs: Long,
        val milestone: VideoMilestone
    ) : VideoUserJourneyEvent()

    /**
     * Event schema for video playback entering the complete state.
     *
     * @property contentInfo [ContentInfo]
     * @property playableItem [PlayableItem]
     * @property durationInMs [Long]
     * @property positionInMs [Long]
     * @property milestone [VideoMilestone]
     */
    data class VideoCompleteJourneyEvent(
        val contentInfo: ContentInfo,
        val playableItem: PlayableItem,
        val durationInMs: Long,
        val positionInMs: Long,
        val milestone: VideoMilestone
    ) : VideoUserJourneyEvent()

    /**
     * Event schema for a video being zoomed.
     *
     * @property contentInfo [ContentInfo]
     * @property playableItem [PlayableItem]
     * @property direction [String]
     * @property durationInMs [Long]
     * @property positionInMs [Long]
     * @property milestone [VideoMilestone], if any
     */
    data class VideoZoomJourneyEvent(
        val contentInfo: ContentInfo,
        val playableItem: PlayableItem,
        val direction: String,
        val durationInMs: Long,
        val positionInMs: Long,
        val milestone: VideoMilestone?
    ) : VideoUserJourneyEvent()
}
