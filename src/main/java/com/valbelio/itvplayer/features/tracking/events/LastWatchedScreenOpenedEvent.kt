package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

/**
 * This event is sent whenever the Last Watched screen is opened.
 *
 * @param trackingData The tracking programme data of the last watched items.
 */
class LastWatchedScreenOpenedEvent(
    trackingData: Set<TrackingData> = setOf(),
) : TemplateScreenOpenedEvent(trackingData)
