package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

/**
 * This event is sent when a list of items is loaded on the Last Watched screen.
 *
 * @property trackingData List of programme [TrackingData] that was loaded.
 */
class LastWatchedScreenListLoadEvent(val trackingData: Set<TrackingData>) :
    ListLoadEvent()
