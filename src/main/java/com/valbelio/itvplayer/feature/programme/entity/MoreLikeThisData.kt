/*
 * Pairs a rail's index and name with a Compose snapshot list, so tile changes trigger
 * recomposition.
 */
package com.valbelio.itvplayer.feature.programme.entity

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.valbelio.itvplayer.tilefactory.tile.TileData

data class MoreLikeThisData(
    val railIndex: Int,
    val railName: String,
    val tileData: SnapshotStateList<TileData>,
)
