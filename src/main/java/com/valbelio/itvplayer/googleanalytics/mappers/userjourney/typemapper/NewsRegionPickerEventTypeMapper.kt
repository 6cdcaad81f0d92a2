/*
 * Turns news-region-picker events into Google Analytics click events. Both branches route through
 * createButtonMap, so each event carries the common initial parameters, a button_name and genre
 * "news".
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NewsRegionPickerUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

class NewsRegionPickerEventTypeMapper @Inject constructor(private val mapUtils: GaMapUtils) :
    EventTypeMapper<NewsRegionPickerUserJourneyEvent> {

    override fun mapEvent(event: NewsRegionPickerUserJourneyEvent): GaEvent {
        return when (event) {
            is NewsRegionPickerUserJourneyEvent.RegionClick -> {
                // The tapped region name is lowercased to form the button name, so "London" is
                // sent as "london".
                val buttonName = event.region.lowercase()
                GaEvent(
                    EventType.CLICK_EVENT,
                    createButtonMap(buttonName)
                )
            }

            is NewsRegionPickerUserJourneyEvent.SignInButtonClick -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    createButtonMap(SIGN_IN)
                )
            }
        }
    }

    /**
     * Adds only button_name and genre to the base map, with genre fixed to "news"; neither branch
     * adds a screen_name here.
     */
    fun createButtonMap(buttonName: String): GaMap {
        return mapUtils.addInitialParameters().apply {
            put("button_name", STRING(buttonName))
            put("genre", STRING(NEWS))
        }
    }

    companion object {
        /**
         * Sent as the button name for the sign-in button, in place of a region.
         */
        const val SIGN_IN = "sign in to itvx"
        const val REGIONAL_NEWS_SELECTOR = "regional-news-selector"
        const val NEWS = "news"
    }
}
