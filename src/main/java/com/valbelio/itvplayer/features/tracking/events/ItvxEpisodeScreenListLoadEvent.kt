package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.ItvxTrackingData

/**
 * This event is sent when a list of items is loaded on the Episode screen.
 *
 * @property trackingData List of programme [ItvxTrackingData] that was loaded.
 */
data class ItvxEpisodeScreenListLoadEvent(val trackingData: Set<ItvxTrackingData>) : ListLoadEvent()
