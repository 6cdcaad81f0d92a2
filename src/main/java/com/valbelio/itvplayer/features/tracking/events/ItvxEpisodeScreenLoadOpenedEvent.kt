package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.ItvxTrackingData

/**
 * This event is sent whenever the Episode screen is opened.
 *
 * @param trackingData The tracking programme data of the carousel content.
 * @param params The query parameters of the event.
 */
data class ItvxEpisodeScreenLoadOpenedEvent(
    val trackingData: Set<ItvxTrackingData> = setOf(),
    val params: Map<String, String>
) : ScreenOpenedEvent()
