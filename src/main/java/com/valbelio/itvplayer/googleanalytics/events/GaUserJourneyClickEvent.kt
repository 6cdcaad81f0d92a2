package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Class to contain the google analytics event details used for reporting that a
 * user has clicked on a journey button.
 */
sealed class GaUserJourneyClickEvent(
    val type: String,
    val subType: String? = null,
    val screen: GaScreenEvent = GoogleAnalyticsWrapperImpl.lastGaScreenEvent,
    val programme: String? = null,
    val series: Int? = null,
    val episode: Int? = null,
    val contentId: String? = null,
    val searchQuery: String? = null,
    val moduleName: String? = null
) : GaUserJourneyEvent()
