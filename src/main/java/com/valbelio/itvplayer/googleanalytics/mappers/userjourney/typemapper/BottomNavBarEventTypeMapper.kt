/*
 * Maps bottom navigation bar clicks to Google Analytics click events. Each tab subtype picks a
 * fixed navigation value and passes it, with a button name, to createNavigationMap. That helper
 * layers the navigation keys on top of the initial parameters from gaMapUtils. Every event built
 * here has eventType CLICK_EVENT and navigation_position bottom, and they differ only in
 * navigation and button_name.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavBarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavCategoriesClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavHomeClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavKidsCollectionClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavLiveClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavMyItvxClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavUpcomingClickEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

class BottomNavBarEventTypeMapper(
    private val gaMapUtils: GaMapUtils
) : EventTypeMapper<BottomNavBarClickEvent> {

    /**
     * The when lists each BottomNavBarClickEvent subtype with no else, so a new tab type must get
     * a branch here before this compiles. The navigation values are fixed per tab and not read
     * from the event. The kids collection branch ignores any name on its event and always sends
     * kids-a-z, with navigation kids-az.
     */
    override fun mapEvent(event: BottomNavBarClickEvent): GaEvent = when (event) {
        is BottomNavCategoriesClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = createNavigationMap(
                navigationPosition = "categories",
                buttonName = event.buttonName
            )
        )
        is BottomNavHomeClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = createNavigationMap(
                navigationPosition = "homepage",
                buttonName = event.buttonName
            )
        )
        is BottomNavKidsCollectionClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = createNavigationMap(
                navigationPosition = "kids-az",
                buttonName = "kids-a-z"
            )
        )
        is BottomNavLiveClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = createNavigationMap(
                navigationPosition = "watch-live",
                buttonName = event.buttonName
            )
        )
        is BottomNavMyItvxClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = createNavigationMap(
                navigationPosition = "my-itvx",
                buttonName = event.buttonName
            )
        )
        is BottomNavUpcomingClickEvent -> GaEvent(
            eventType = EventType.CLICK_EVENT,
            parameters = createNavigationMap(
                navigationPosition = "upcoming",
                buttonName = event.buttonName
            )
        )
    }

    /**
     * buttonName is nullable, and when it is null the button_name key is left out entirely; for
     * example a home click with a null name yields only the initial parameters plus navigation
     * homepage and navigation_position bottom.
     */
    private fun createNavigationMap(navigationPosition: String, buttonName: String?): GaMap {
        return gaMapUtils.addInitialParameters().apply {
            put("navigation", GaMap.TrackableType.STRING(navigationPosition))
            put("navigation_position", GaMap.TrackableType.STRING("bottom"))
            buttonName?.let {
                put("button_name", GaMap.TrackableType.STRING(buttonName))
            }
        }
    }
}
