package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Custom Event class to represent a user journey click event on navigation items for a user.
 */
data class GaNavigationClickedEvent(val destination: String) : GaUserJourneyClickEvent(
        action = "navigation",
        previousScreenName = GoogleAnalyticsWrapperImpl.lastGaScreenEvent,
        label = destination
)
