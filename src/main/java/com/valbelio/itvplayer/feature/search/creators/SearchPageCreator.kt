/*
 * Declares the three list conversions the search page uses to turn programmes, recommendation
 * items and search results into TileData.
 */
package com.valbelio.itvplayer.feature.search.creators

import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.tilefactory.tile.TileData

/** Turns the search page's programmes, category items and search results into tiles. */
interface SearchPageCreator {

    fun convertProgrammeToTile(programmes: List<Programme>): List<TileData>

    fun convertRecommendationItemToTile(recommendationItem: List<RecommendationItem>): List<TileData>

    /**
     * Only search results take a callback, which is given for tiles that count down; the interface
     * does not say when it is called.
     */
    fun convertSearchResultToTile(
        searchResults: List<SearchResult>,
        onCountdownComplete: () -> Unit,
    ): List<TileData>
}
