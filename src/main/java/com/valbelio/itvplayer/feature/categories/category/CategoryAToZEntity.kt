/*
 * Wraps the observable tile list that holds a category's grid content.
 */
package com.valbelio.itvplayer.feature.categories.category

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.valbelio.itvplayer.tilefactory.tile.TileData

data class CategoryAToZEntity(
    val categoryContent: SnapshotStateList<TileData>
)
