/*
 * Turns lists of programmes, recommendation items and search results into tile data by handing
 * each element, in order, to SearchTileCreator. Search results go through mapNotNull, so any
 * result the creator rejects by returning null is left out, and the output can be shorter than the
 * input.
 */
package com.valbelio.itvplayer.feature.search.creators

import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.tilefactory.tile.TileData
import javax.inject.Inject

class SearchPageCreatorImpl @Inject constructor(
    private val tileCreator: SearchTileCreator,
) : SearchPageCreator {

    override fun convertProgrammeToTile(programmes: List<Programme>): List<TileData> =
        programmes.map(tileCreator::convertProgrammeToTile)

    override fun convertRecommendationItemToTile(
        recommendationItem: List<RecommendationItem>,
    ): List<TileData> = recommendationItem.map(tileCreator::convertRecommendationItemToTile)

    override fun convertSearchResultToTile(
        searchResults: List<SearchResult>,
        onCountdownComplete: () -> Unit,
    ): List<TileData> = searchResults.mapNotNull {
        tileCreator.convertSearchResultToTile(it, onCountdownComplete)
    }
}
