package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

/** This event should be used when collection screen list content is loaded */
class CollectionScreenListLoadEvent(val trackingData: Set<TrackingData>) : ListLoadEvent()
