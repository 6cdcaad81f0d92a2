package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

/**
 * This event is sent whenever the Home screen is opened.
 *
 * @param trackingData The tracking programme data of the Home screen content.
 */
class HomeScreenLoadOpenedEvent(
    trackingData: Set<TrackingData>,
) : TemplateScreenOpenedEvent(trackingData)
