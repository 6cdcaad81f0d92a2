/*
 * Names the upcoming programme-list screen from the category, which is lowercased before hyphenate
 * is applied.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate

internal data class GaUpcomingScreenEvent(val category: String) : GaScreenEvent(
    screenName = "hub.programme-list.upcoming-${category.lowercase().hyphenate()}",
    screenType = "programme-list",
)
