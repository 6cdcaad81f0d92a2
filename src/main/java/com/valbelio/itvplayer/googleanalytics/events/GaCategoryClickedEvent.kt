/*
 * Category click event whose previous screen is the screen event the wrapper holds when this
 * instance is constructed.
 */
package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

data class GaCategoryClickedEvent(
    val category: String
) : GaUserJourneyClickEvent(
    name = "category",
    value = formatParamValue(category),
    prevScreen = GoogleAnalyticsWrapperImpl.lastGaScreenEvent
)
