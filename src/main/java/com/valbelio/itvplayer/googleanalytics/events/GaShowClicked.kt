package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Class to contain the Google analytics event details used for reporting that
 * a user has clicked on a Show.
 */

data class GaShowClicked(
    val title: String,
    val module: String?
) : GaUserJourneyClickEvent(
    type = "show",
    screen = GoogleAnalyticsWrapperImpl.lastGaScreenEvent,
    programme = title.formatParamValue(),
    moduleName = module.formatParamValue()
)
