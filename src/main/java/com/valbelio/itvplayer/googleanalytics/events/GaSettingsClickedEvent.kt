package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Class to contain the Google analytics event details used for reporting that
 * the Settings item was clicked.
 */
class GaSettingsClickedEvent : GaUserJourneyClickEvent(
    "settings",
    "settings",
    screen = GoogleAnalyticsWrapperImpl.lastGaScreenEvent
)
