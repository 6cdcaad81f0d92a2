/*
 * Captures a pause in video playback, with the content, item, optional id, and duration and
 * position in milliseconds at the time of pausing.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone

/**
 * The milestone is nullable, so a pause can be recorded without one.
 */
data class VideoPauseJourneyEvent(val contentInfo: ContentInfo,
                                  val playableItem: PlayableItem,
                                  val pesInstanceId: String?,
                                  val durationInMs: Long,
                                  val positionInMs: Long,
                                  val milestone: VideoMilestone?)
    : UserJourneyEvent()
