package com.valbelio.itvplayer.feature.episode.entity

/**
 * All the data required to construct the UI for one series.
 */
data class TabData(
    val seriesNumber: Int,
    val titles: List<RowType.Title>
)
