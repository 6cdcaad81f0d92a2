/*
 * Screen events for the search hub: one sent when results open, one sent when a query finds
 * nothing. Both report the screen type "search" and put one value in extras.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle

sealed class GaSearchScreenEvent(
    screenName: String,
    screenType: String,
    extras: Bundle = Bundle(),
) : GaScreenEvent(
    screenName = screenName,
    screenType = screenType,
    extras = extras,
) {

    /**
     * The variant is stored exactly as given, with no lowercasing.
     */
    data class GaSearchScreenOpenedEvent(val screenVariant: String) : GaSearchScreenEvent(
        screenName = "hub.search.search-results",
        screenType = "search",
        extras = Bundle().apply {
            putString("screen_variant", screenVariant)
        },
    )

    /**
     * The raw query text is stored under search_query.
     */
    data class GaSearchScreenNoResultsEvent(val searchQuery: String) : GaSearchScreenEvent(
        screenName = "hub.search.no-results",
        screenType = "search",
        extras = Bundle().apply {
            putString("search_query", searchQuery)
        },
    )
}
