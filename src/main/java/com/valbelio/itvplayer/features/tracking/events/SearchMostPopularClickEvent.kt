/*
 * Click on an entry in a most-popular list; it passes the fixed list name "mostPopular" and the
 * position to ListItemClickEvent.
 */
package com.valbelio.itvplayer.features.tracking.events

class SearchMostPopularClickEvent(
    position: Int,
    val name: String,
    val programmeId: String,
) : ListItemClickEvent("mostPopular", position)
