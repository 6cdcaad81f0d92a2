/*
 * List-load event for the search screen that carries a set of TrackingData entries.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class SearchScreenListLoadEvent(val trackingData: Set<TrackingData>) :
    ListLoadEvent()
