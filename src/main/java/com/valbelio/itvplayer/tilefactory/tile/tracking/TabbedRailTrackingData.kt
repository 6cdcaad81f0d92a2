package com.valbelio.itvplayer.tilefactory.tile.tracking

/**
 * Tracking details of a tabbed rail.
 *
 * @param railId The id of the rail
 * @param title The title of the rail
 * @param tabName The name of the selected tab on the rail
 */
data class TabbedRailTrackingData(
    val railId: String,
    val title: String,
    val tabName: String,
)
