package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Custom Event class to represent a user journey click event for a search.
 */
data class GaSearchClicked(val search: String) : GaUserJourneyClickEvent(
        action = "search",
        previousScreenName = GoogleAnalyticsWrapperImpl.lastGaScreenEvent,
        label = "search",
        search = search
)
