package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

/** This event should be used when category screen list content is loaded */
class CategoryScreenListLoadEvent(val trackingData: Set<TrackingData>) : ListLoadEvent()
