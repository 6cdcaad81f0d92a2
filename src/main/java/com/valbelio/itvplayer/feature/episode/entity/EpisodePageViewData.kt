/*
 * Bundles page rows, tabs and a selected series index, which defaults to zero.
 */
package com.valbelio.itvplayer.feature.episode.entity

data class EpisodePageViewData(
  val rows: List<RowType>,
  val tabs: List<TabData> = listOf(),
  val selectedSeriesIdx: Int = 0
)
