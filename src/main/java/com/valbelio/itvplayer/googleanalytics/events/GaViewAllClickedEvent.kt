/*
 * Builds a "view_all" click event for a module, passing fixed and derived values to
 * GaUserJourneyClickEvent.
 */
package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * source reads lastGaScreenEvent when the event is built, so later screen changes do not alter it.
 */
data class GaViewAllClickedEvent(
    val module: String
) : GaUserJourneyClickEvent(
    action = "view_all",
    source = GoogleAnalyticsWrapperImpl.lastGaScreenEvent,
    itvId = module.formatParamValue()
)
