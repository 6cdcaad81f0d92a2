/*
 * Lays out a screen's tiles as a fixed-column vertical grid and turns each tile's clicks and
 * impressions into TileEvents for the caller. The orientation picks a grid rail type, and that
 * type together with the current window decides the column count and the tile size and spacing, so
 * every tile gets the same dimensions. The caller owns the list, the scroll state and the padding,
 * so the grid redraws as the snapshot list changes.
 */
package com.valbelio.itvplayer.tilefactory.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.getTileDimensions
import com.valbelio.itvplayer.tilefactory.tile.Tile
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import com.valbelio.itvplayer.tilefactory.tile.tracking.toTrackingType

/** Orientation of a grid's tiles. */
enum class GridTileOrientation {
    LANDSCAPE, PORTRAIT;

    /**
     * PORTRAIT gives GridPortrait and LANDSCAPE gives GridLandscape; that rail type then drives
     * the columns, the aspect ratio and the tracking type.
     */
    fun toRailType(): RailType = if (this == PORTRAIT) RailType.GridPortrait else RailType.GridLandscape
}

/** Analytics value a grid has no use for. */
fun irrelevant(): String = ""

/**
 * Tiles in a vertical grid, as many columns as the orientation's rail type takes on this window.
 * Each tile reports its click and its impression with the grid's analytics and its position.
 */
@Composable
fun GridList(
    items: SnapshotStateList<TileData>,
    lazyGridState: LazyGridState,
    gridAnalytics: GridAnalytics,
    contentPadding: PaddingValues,
    gridTileOrientation: GridTileOrientation,
    onTileEvent: (TileEvent) -> Unit,
) {
    val info = rememberWindowInfo()
    val type = gridTileOrientation.toRailType()
    val columns = type.getColumns(info)
    // The dimensions depend on the window, the column count and the aspect ratio, so a window
    // change recomputes them; the one tileSpacing value is used for both the row and column gaps.
    val dimensions = getTileDimensions(info, columns, type.getAspectRatio())
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = lazyGridState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(dimensions.tileSpacing),
        verticalArrangement = Arrangement.spacedBy(dimensions.tileSpacing),
    ) {
        // position is the item's zero-based index in items, so the third tile is tracked at 2; the
        // grid id, title and index are taken from gridAnalytics unchanged.
        itemsIndexed(items) { position, data ->
            val trackingInfo = TileTrackingInfo(
                gridAnalytics.gridId, gridAnalytics.gridTitle, gridAnalytics.gridIndex,
                data.item, position, type.toTrackingType()
            )
            Tile(
                data = data,
                dimensions = dimensions,
                modifier = Modifier.clickable { onTileEvent(TileEvent.Click(trackingInfo)) },
                info = info,
                type = type,
                onSelect = {},
                onImpression = { onTileEvent(TileEvent.Impression(trackingInfo)) },
            )
        }
    }
}
