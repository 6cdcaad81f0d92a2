/*
 * Renders one grid tile by mapping the grid orientation to a rail type and combining the grid
 * analytics, the tile's item and its position into tracking info. That info feeds two event
 * callbacks into onEvent: one from a click on the outer modifier and one passed to Tile. Selection
 * uses a separate action built from the data and rail type.
 */
package com.valbelio.itvplayer.tilefactory.grid

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.Tile
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import com.valbelio.itvplayer.tilefactory.tile.tracking.toTrackingType

import unnamed.TileSelectedAction
import unnamed.TrackedEventAction
import unnamed.TrackedEventCallback

@Composable
fun GridTile(
    data: TileData,
    orientation: GridTileOrientation,
    dimensions: TileDimensions,
    info: WindowInfo,
    position: Int,
    analytics: GridAnalytics,
    state: ImpressionState,
    modifier: Modifier = Modifier,
    onTileSelected: (PreAdServedTile) -> Unit,
    onEvent: (TileEvent) -> Unit
) {
    // Derived once so that the tracking tile type and Tile's railType always come from the same
    // value.
    val type: RailType = orientation.toRailType()
    val trackingInfo =
        TileTrackingInfo(
            gridId = analytics.gridId,
            gridTitle = analytics.gridTitle,
            gridIndex = analytics.gridIndex,
            item = data.item,
            position = position,
            tileType = type.toTrackingType(),
        )
    // The caller's modifier gets the click handler, so a click on the tile area reports this
    // tile's tracking info.
    val onClick =
        modifier.clickable(
            onClick =
            remember(onEvent, trackingInfo) {
                // A new action is built only when onEvent or trackingInfo changes by equality, so
                // recomposition keeps the same lambda.
                TrackedEventAction(1, onEvent, trackingInfo)
            },
        )

    Tile(
        data = data,
        dimensions = dimensions,
        modifier = onClick,
        windowInfo = info,
        railType = type,
        onTileSelected =
        remember(onTileSelected, data, type) {
            // Recreated only when the callback, data or rail type changes.
            TileSelectedAction(onTileSelected, data, type)
        },
        onEvent =
        remember(onEvent, trackingInfo) {
            TrackedEventCallback(2, onEvent, trackingInfo)
        },
        impressionState = state,
    )
}
