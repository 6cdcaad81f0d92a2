package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

/** This event should be used when category screen was opened */
class CategoryScreenLoadOpenedEvent(trackingData: Set<TrackingData>, val categoryName: String) :
    TemplateScreenOpenedEvent(trackingData)
