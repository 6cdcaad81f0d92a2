/*
 * Captures the start of a video as a journey event, adding a ResumeSource to the fields it shares
 * with the complete, milestone and pause events.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeSource
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone

/**
 * The resumeSource comes first in the constructor, and the milestone is nullable, as it is in
 * VideoPauseJourneyEvent.
 */
data class VideoStartJourneyEvent(val resumeSource: ResumeSource,
                                  val contentInfo: ContentInfo,
                                  val playableItem: PlayableItem,
                                  val pesInstanceId: String?,
                                  val durationInMs: Long,
                                  val positionInMs: Long,
                                  val milestone: VideoMilestone?)
    : UserJourneyEvent()
