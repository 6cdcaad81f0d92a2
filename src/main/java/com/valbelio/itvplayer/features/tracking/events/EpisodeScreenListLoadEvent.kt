/*
 * List load on the episode screen, holding the set of TrackingData entries passed in.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class EpisodeScreenListLoadEvent(val trackingData: Set<TrackingData>) : ListLoadEvent()
