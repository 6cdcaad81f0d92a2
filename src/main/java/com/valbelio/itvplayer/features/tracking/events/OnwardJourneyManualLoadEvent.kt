/*
 * List load event wrapping TrackingData, passing ListLoadEventType.MANUAL to the ListLoadEvent
 * constructor.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class OnwardJourneyManualLoadEvent(val trackingData: Set<TrackingData>) :
    ListLoadEvent(ListLoadEventType.MANUAL)
