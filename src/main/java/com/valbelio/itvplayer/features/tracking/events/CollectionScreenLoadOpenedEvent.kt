package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

/** This event should be used when collection screen was opened */
class CollectionScreenLoadOpenedEvent(
    trackingData: Set<TrackingData>,
    val collectionName: String
) : TemplateScreenOpenedEvent(trackingData)
