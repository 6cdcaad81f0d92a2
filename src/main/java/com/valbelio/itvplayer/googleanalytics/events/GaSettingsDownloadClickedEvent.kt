package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Class to contain the Google analytics event details used for reporting that
 * downloads item was clicked on Settings screen.
 */
class GaSettingsDownloadClickedEvent : GaUserJourneyClickEvent(
    "settings",
    "downloads",
    GoogleAnalyticsWrapperImpl.lastGaScreenEvent
)
