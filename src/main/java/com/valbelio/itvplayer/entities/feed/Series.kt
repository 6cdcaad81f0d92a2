/*
 * Episode counts for one series; isFullSeries is null unless supplied.
 */
package com.valbelio.itvplayer.entities.feed

data class Series(
    val number: Int,
    val isLongRunning: Boolean,
    val numberOfEpisodes: Int,
    val isFullSeries: Boolean? = null
)
