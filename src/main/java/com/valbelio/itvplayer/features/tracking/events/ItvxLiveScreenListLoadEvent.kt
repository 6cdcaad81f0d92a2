package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.ItvxTrackingData

/**
 * This event is sent when a list of items is loaded on the Live screen.
 *
 * @property trackingData List of programme [ItvxTrackingData] that was loaded.
 */
data class ItvxLiveScreenListLoadEvent(val trackingData: Set<ItvxTrackingData>) : ListLoadEvent()
