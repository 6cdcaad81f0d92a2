/*
 * Screen event for a category list, whose screen name ends with the category passed through
 * formatParamValue.
 */
package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue

data class GaCategoryScreenEvent(
    val category: String
) : GaScreenEvent(
    screenName = "hub.programme-list.categories-${formatParamValue(category)}",
    platformScreenName = "programme-list"
)
