/*
 * Episode screen opened: trackingData is handed to TemplateScreenOpenedEvent, while production is
 * kept here as this class's own property for later readers.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.features.tracking.TrackingData

class EpisodeScreenLoadOpenedEvent(
    trackingData: Set<TrackingData>,
    val production: Production
) : TemplateScreenOpenedEvent(trackingData)
