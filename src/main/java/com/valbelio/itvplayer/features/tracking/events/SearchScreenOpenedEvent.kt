/*
 * Search screen open event; it passes its TrackingData set unchanged to TemplateScreenOpenedEvent.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.features.tracking.TrackingData

class SearchScreenOpenedEvent(trackingData: Set<TrackingData>) :
    TemplateScreenOpenedEvent(trackingData)
