/*
 * List load event wrapping a set of TrackingData, calling ListLoadEvent with no arguments.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class MyListScreenListLoadEvent(val trackingData: Set<TrackingData>) : ListLoadEvent()
