/*
 * List load on the downloads screen, holding the set of TrackingData entries passed in.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class DownloadsScreenListLoadEvent(val trackingData: Set<TrackingData>) : ListLoadEvent()
