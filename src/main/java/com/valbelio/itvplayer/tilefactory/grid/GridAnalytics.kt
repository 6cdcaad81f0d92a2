package com.valbelio.itvplayer.tilefactory.grid

/**
 * Analytics arguments of a grid, used to build the tracking info of its tiles
 */
data class GridAnalytics(
    /** id of the grid **/
    val gridId: String,
    /** title of the grid **/
    val gridTitle: String,
    /** index of the grid **/
    val gridIndex: Int
)
