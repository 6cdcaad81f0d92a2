/*
 * List click that fixes the feed name to "recentSearches"; programmeId and productionId may be
 * null.
 */
package com.valbelio.itvplayer.features.tracking.events

class RecentSearchClickEvent(
    position: Int,
    val name: String,
    val programmeId: String?,
    val productionId: String?
) : ListItemClickEvent("recentSearches", position)
