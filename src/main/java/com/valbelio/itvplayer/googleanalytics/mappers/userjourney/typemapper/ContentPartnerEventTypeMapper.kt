/*
 * Maps the content partner view-all click to a Google Analytics click event. It adds a fixed
 * button_name and the rail name, lowercased then hyphenated, as module_name on top of the initial
 * parameters. These are the same keys the categories view-all mapping builds.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ContentPartnerUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

class ContentPartnerEventTypeMapper @Inject constructor(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<ContentPartnerUserJourneyEvent> {

    /**
     * Even with one branch, the when must name its subtype, so a new
     * ContentPartnerUserJourneyEvent subtype will not compile until a branch is added.
     */
    override fun mapEvent(event: ContentPartnerUserJourneyEvent): GaEvent = when (event) {

        is ContentPartnerUserJourneyEvent.ContentPartnerViewAllClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = gaMapUtils.addInitialParameters().apply {
                put("button_name", GaMap.TrackableType.STRING("view all"))
                put("module_name", GaMap.TrackableType.STRING(event.railName.lowercase().hyphenate()))
            }
        )
    }
}
