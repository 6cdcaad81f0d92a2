package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Class to contain the Google analytics event details used for reporting that
 * "Watch ad free" button was clicked.
 */
class GaSubscriptionBannerClickedEvent : GaUserJourneyClickEvent(
    "navigation",
    "watch_ad_free",
    GoogleAnalyticsWrapperImpl.lastGaScreenEvent
)
