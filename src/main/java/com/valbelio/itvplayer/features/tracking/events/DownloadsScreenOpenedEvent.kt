/*
 * Downloads screen opened; trackingData defaults to an empty set when the caller omits it.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class DownloadsScreenOpenedEvent(
    val trackingData: Set<TrackingData> = emptySet()
) : ScreenOpenedEvent()
