/*
 * Builds the series tabs for a programme page, or null for films and specials. Series numbers come
 * from the brand and are sorted ascending for SERIES and COMPLETE_SERIES and descending for all
 * other types. Titles are turned into tiles through ProgrammeTileCreator and grouped by series
 * number. Tiles without a series go into an "other" tab that is added last. The selected tab is
 * the hero's series if it has tiles, else the "other" tab when there is no hero series, else the
 * first listed series that has tiles.
 */
package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageBrandDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.feature.programme.ProgrammeTileCreator
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData
import com.valbelio.itvplayer.feature.programme.entity.SeriesEpisodesData
import javax.inject.Inject

class ProgrammeSeriesEpisodesCreator @Inject constructor(
    private val episodeTileCreator: ProgrammeTileCreator,
    private val resourceProvider: ResourceProvider
) {

    /**
     * A null brand or a null series list gives an empty list.
     */
    private fun ProgrammePageBrandDomainEntity?.getSeriesNumbers(): List<Int> =
        this?.series?.map { series -> series.seriesNumber }.orEmpty()

    fun createSeriesEpisodes(
        programmeEntity: ProgrammePageDomainEntity,
        type: ProgrammeType,
        heroSeriesNumber: Int?
    ): SeriesEpisodesData? {
        /* For films or specials, we shouldn't have anything here */
        if (type == ProgrammeType.FILM_ELSE_SPECIAL) return null

        // This order sets both the tab order and which series counts as index 0 in mapTabTitleTo.
        val seriesNumbers = when (type) {
            ProgrammeType.SERIES, ProgrammeType.COMPLETE_SERIES -> {
                programmeEntity.brand.getSeriesNumbers().sorted()
            }
            else -> {
                programmeEntity.brand.getSeriesNumbers().sortedDescending()
            }
        }

        // Titles without a production are dropped.
        val episodes = programmeEntity.titles.mapNotNull { episodeEntity ->
            episodeEntity.production?.let { episodeProduction ->
                episodeTileCreator.createTileData(episodeEntity, episodeProduction, type)
            }
        }

        // Keys are nullable series numbers; tiles with no series number gather under the null key.
        val noSeries = episodes.groupBy { episodeTile -> episodeTile.seriesNumber }
        val episodeBySeries = noSeries.toMutableMap()

        // Removing the null key leaves only numbered series. The remaining tiles are sorted
        // ascending, and null episode numbers sort first.
        val episodesForOtherSeries = episodeBySeries.remove(null)?.sortedBy { tileData ->
            tileData.episodeNumber
        }

        // This default is the first listed series that has episodes, else the first listed series.
        val defaultSeries = seriesNumbers.firstOrNull { number ->
            !episodeBySeries[number].isNullOrEmpty()
        } ?: seriesNumbers.firstOrNull()
        // This is only a fallback; it is replaced below when the hero series has tiles or when an
        // "other" tab exists and there is no hero series.
        var initialTabTitle = if (defaultSeries != null) {
            resourceProvider.getString(R.string.episode_tab_series_placeholder, defaultSeries)
        } else {
            resourceProvider.getString(R.string.episode_tab_series_other)
        }

        // Series without tiles map to null and are dropped. toMap keeps seriesNumbers order, and a
        // repeated series number keeps its first position but takes the later value.
        val units = seriesNumbers.mapIndexed { index, number ->
            episodeBySeries[number]
                ?.takeIf { episodes -> episodes.isNotEmpty() }
                ?.let { tileEpisodes ->
                    mapTabTitleTo(number, type, tileEpisodes, index).also { (title, _) ->
                        // The hero's series becomes the initially selected tab
                        if (number == heroSeriesNumber) {
                            // The hero's series is selected only if it has tiles, since empty
                            // series never reach this block.
                            initialTabTitle = title
                        }
                    }
                }
        }
            .filterNotNull()
            .toMap()
            .toMutableMap()

        // The "other" tab goes in last. It becomes selected only when heroSeriesNumber is null; an
        // unmatched hero number leaves the earlier choice in place.
        if (episodesForOtherSeries != null && episodesForOtherSeries.isNotEmpty()) {
            val otherTabTitle = resourceProvider.getString(R.string.episode_tab_series_other)
            if (heroSeriesNumber == null) {
                initialTabTitle = otherTabTitle
            }
            units[otherTabTitle] = episodesForOtherSeries
        }

        return SeriesEpisodesData(
            selectedSeries = initialTabTitle,
            seriesWithEpisodes = units
        )
    }

    /**
     * index is the position in the full seriesNumbers list, not among tabs with tiles. If the
     * first listed series has no tiles, no tab gets the descending order.
     */
    private fun mapTabTitleTo(
        number: Int?,
        programmeType: ProgrammeType,
        tileEpisodes: List<ProgrammeTileData>,
        index: Int
    ): Pair<String, List<ProgrammeTileData>> {
        // The nullable number is cast to Any so it can be passed as a format argument.
        val title = resourceProvider.getString(R.string.episode_tab_series_placeholder, number as Any)

        val sortedEpisodes = if (index == 0) {
            when (programmeType) {
                // Only the first listed series of LONG_RUNNING or SPORT types shows its newest
                // episode first. Those types list series in descending order, so this is the
                // highest series number.
                ProgrammeType.LONG_RUNNING, ProgrammeType.SPORT -> tileEpisodes.sortedByDescending { tileData ->
                    tileData.episodeNumber
                }
                else -> tileEpisodes.sortedBy { tileData -> tileData.episodeNumber }
            }
        } else {
            tileEpisodes.sortedBy { tileData -> tileData.episodeNumber }
        }

        return Pair(title, sortedEpisodes)
    }
}
