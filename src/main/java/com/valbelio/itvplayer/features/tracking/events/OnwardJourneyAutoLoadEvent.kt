/*
 * List load event wrapping a TrackingData set, calling ListLoadEvent with no arguments.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class OnwardJourneyAutoLoadEvent(val trackingData: Set<TrackingData>) : ListLoadEvent()
