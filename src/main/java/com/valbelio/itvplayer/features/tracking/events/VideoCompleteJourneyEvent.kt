/*
 * Captures the end of a video as a journey event, with its content, playable item, optional
 * instance id, duration and position in milliseconds.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.feed.PlayableItem

/**
 * As a data class, equality covers all five properties.
 */
data class VideoCompleteJourneyEvent(val contentInfo: ContentInfo,
                                     val playableItem: PlayableItem,
                                     val pesInstanceId: String?,
                                     val durationInMs: Long,
                                     val positionInMs: Long)
    : UserJourneyEvent()
