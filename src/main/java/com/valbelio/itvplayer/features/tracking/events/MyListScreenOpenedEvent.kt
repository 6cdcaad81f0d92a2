/*
 * Screen-opened event whose TrackingData set is empty when the caller omits it.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class MyListScreenOpenedEvent(val trackingData: Set<TrackingData> = emptySet()) :
    ScreenOpenedEvent()
