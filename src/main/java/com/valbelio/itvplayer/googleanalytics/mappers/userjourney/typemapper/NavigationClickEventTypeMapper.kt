/*
 * Builds one click GA event per navigation click. It starts from the common parameter map that
 * GaMapUtils.addInitialParameters returns, then adds three string keys read from the event.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

/**
 * Maps a back or close click to a click event, with the navigation keys the bar mappers use.
 */
class NavigationClickEventTypeMapper(
    private val mapUtils: GaMapUtils,
) : EventTypeMapper<NavigationClickEvent> {

    /**
     * This never returns null, so every navigation click is sent, and the return type narrows the
     * interface's GaEvent?.
     */
    override fun mapEvent(event: NavigationClickEvent): GaEvent =
        GaEvent(
            EventType.CLICK_EVENT,
            mapUtils.addInitialParameters().apply {
                // Enum names are lowercased here, so a constant named TOP_BAR would be sent as
                // top_bar.
                put("navigation", STRING(event.navigation.name.lowercase()))
                put("navigation_position", STRING(event.navigationPosition.name.lowercase()))
                // The button name is sent exactly as given and is not lowercased.
                put("button_name", STRING(event.buttonName))
            },
        )
}
