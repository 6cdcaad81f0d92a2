package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Class to contain the google analytics event details used for reporting that a
 * user has clicked
 */
data class GaUserJourneyNamedClickEvent(
    val buttonName: String,
    val screen: GaScreenEvent = GoogleAnalyticsWrapperImpl.lastGaScreenEvent,
) : GaUserJourneyEvent()
