package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.ItvxTrackingData

/**
 * This event is sent whenever the Live screen is opened.
 *
 * @param trackingData The tracking programme data of the playlist items.
 */
data class ItvxLiveScreenLoadOpenedEvent(
    val trackingData: Set<ItvxTrackingData> = setOf(),
) : ScreenOpenedEvent()
