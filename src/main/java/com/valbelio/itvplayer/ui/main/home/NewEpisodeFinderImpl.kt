package com.valbelio.itvplayer.ui.main.home

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.history.HistoryItem

class NewEpisodeFinderImpl(
    private val homeViewStateCreator: HomeViewStateCreator,
) : NewEpisodeFinder {

    /**
     * Caps the result at six programmes; `take` returns fewer when fewer qualify.
     */
    private val MAX_NEW_TAGGED_EPISODES = 6

    override fun findNewEpisodes(
        programmes: List<Programme>,
        historyItems: List<HistoryItem>
    ): List<Programme> {
        // One entry per history item, so duplicates stay and a programme watched through several
        // productions counts that many times when sorting.
        val programmesInHistory = historyItems.map { it.production.programme }
        // Hero filtering must run first, because it tests list positions and those only match the
        // unfiltered input.
        return filterNonHeroProgrammes(programmes)
            .filterNewProgrammes(historyItems)
            .sortByPriority(programmesInHistory)
            .take(MAX_NEW_TAGGED_EPISODES)
    }

    /**
     * Returns all programmes that are not shown as feature programmes.
     */
    private fun filterNonHeroProgrammes(programmes: List<Programme>): List<Programme> {
        return programmes.filterIndexed { i, _ ->
            !homeViewStateCreator.isFeatureProgramme(i)
        }
    }

    /**
     * Returns programmes that exist in history but whose latest production ID
     * is not among the production IDs of that programme in history.
     */
    private fun List<Programme>.filterNewProgrammes(historyItems: List<HistoryItem>): List<Programme> {
        val productionsInHistory = historyItems.map { it.production }
        return filter { fetchedProgramme ->
            productionsInHistory.filter { productionInHistory ->
                productionInHistory.programme.programmeId == fetchedProgramme.programmeId
            }.map { productionInHistory ->
                productionInHistory.productionId
            }.run {
                // Programmes absent from history are dropped; for the rest, a null
                // latestProduction throws.
                isNotEmpty()
                    && !contains(fetchedProgramme.latestProduction!!.productionId)
            }
        }
    }
}

/**
 * Sorts programmes by how often they occur in history (most first),
 * then by their original position, descending.
 */
private fun List<Programme>.sortByPriority(programmesInHistory: List<Programme>): List<Programme> =
    withIndex()
        .sortedWith(
            Comparator<IndexedValue<Programme>> { o1, o2 ->
                programmesInHistory.count { programme -> programme == o2.value }
                    .compareTo(programmesInHistory.count { programme -> programme == o1.value })
            }
                .thenByDescending { it.index }
        )
        .map { it.value }
