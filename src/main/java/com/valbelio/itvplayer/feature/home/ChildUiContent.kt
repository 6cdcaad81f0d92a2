/*
 * Holds the two tile lists shown on the kids home page: continue-watching tiles and A to Z grid
 * tiles.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.tilefactory.tile.TileData

data class ChildUiContent(
    val continueWatching: List<TileData>,
    val aToZContent: List<TileData>
)
