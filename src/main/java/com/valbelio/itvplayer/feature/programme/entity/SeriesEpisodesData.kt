package com.valbelio.itvplayer.feature.programme.entity

/**
 * Maps each series key to its episode tiles, alongside the selected series key.
 */
data class SeriesEpisodesData(
    val selectedSeries: String,
    val seriesWithEpisodes: Map<String, List<ProgrammeTileData>>,
)
