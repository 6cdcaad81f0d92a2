package com.valbelio.itvplayer.feature.search

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.tilefactory.tile.TileData

/**
 * A screen is in exactly one of Loading, Error or Data. Tile lists are SnapshotStateList, so
 * Compose sees in-place edits without a new Data.
 */
sealed class SearchUiState {
    /** Loading */
    data object Loading : SearchUiState()

    /** Error */
    data class Error(
        val error: DomainError,
    ) : SearchUiState()

    /**
     * Data
     * */
    data class Data(
        /**
         * Most Popular tiles shown before a search.
         * */
        val mostPopular: SnapshotStateList<TileData>,
        /**
         * Result tiles from a search interaction.
         * */
        val resultTiles: SnapshotStateList<TileData>,
        /**
         * Search history.
         * */
        val searchHistory: List<SearchResult>,
        val isSearching: Boolean,
        /**
         * Search query return no result.
         * */
        val isNotFound: Boolean,
    ) : SearchUiState()
}
