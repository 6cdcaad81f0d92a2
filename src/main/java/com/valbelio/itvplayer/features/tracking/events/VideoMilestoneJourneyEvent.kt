/*
 * Captures a video reaching a milestone, along with the same content, item, id, duration and
 * position fields as the other video events.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone

/**
 * The milestone is required here, whereas the pause and start events allow it to be null.
 */
data class VideoMilestoneJourneyEvent(val contentInfo: ContentInfo,
                                      val playableItem: PlayableItem,
                                      val pesInstanceId: String?,
                                      val durationInMs: Long,
                                      val positionInMs: Long,
                                      val milestone: VideoMilestone)
    : UserJourneyEvent()
