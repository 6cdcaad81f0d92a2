/*
 * Holds category results in a Compose snapshot list, so changes to the tiles can trigger
 * recomposition.
 */
package com.valbelio.itvplayer.feature.search

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.valbelio.itvplayer.tilefactory.tile.TileData

sealed class SearchCategoryUiEntity {

    data class CategoryPage(val searchData: SnapshotStateList<TileData>) :
        SearchCategoryUiEntity()
}
