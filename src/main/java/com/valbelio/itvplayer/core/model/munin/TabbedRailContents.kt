/*
 * Pairs a tab's position and title with the collection it shows.
 */
package com.valbelio.itvplayer.core.model.munin

data class TabbedRailContents(
    val index: Int,
    val tabTitle: String,
    val collection: TabbedRailCollection,
)
