/*
 * Fixed Google Analytics navigation click event for the watch_ad_free banner, reusing the last
 * screen event as its URL.
 */
package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * The clickUrl argument is evaluated once, when this object is first initialised.
 */
object GaHubPlusBannerClickedEvent : GaUserJourneyClickEvent(
    clickAction = "navigation",
    clickText = "watch_ad_free",
    clickUrl = GoogleAnalyticsWrapperImpl.lastGaScreenEvent
)
