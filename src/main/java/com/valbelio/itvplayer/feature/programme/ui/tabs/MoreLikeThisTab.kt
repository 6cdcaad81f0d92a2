/*
 * Renders a list of tiles as a portrait grid whose padding comes from dimensions chosen for the
 * current screen layout, and passes each tile event straight to the caller. The tiles arrive as a
 * snapshot state list, so the caller can change them in place without handing over a new list.
 */
package com.valbelio.itvplayer.feature.programme.ui.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.createMoreLikeThisDimensions
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics
import com.valbelio.itvplayer.tilefactory.grid.GridList
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation
import com.valbelio.itvplayer.tilefactory.grid.irrelevant
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

@Composable
internal fun MoreLikeThisTab(
    tilesState: SnapshotStateList<TileData>,
    windowInfo: WindowInfo,
    onTileEvent: (TileEvent) -> Unit
) {

    // Dimensions are rebuilt only when the screen layout changes, not on every recomposition.
    val tileDimensions = remember(windowInfo.screenLayout) {
        createMoreLikeThisDimensions(windowInfo.screenLayout)
    }
    val gridTileOrientation = GridTileOrientation.PORTRAIT
    // Remembered so the scroll position survives recomposition of this tab.
    val lazyGridState = rememberLazyGridState()

    // Top padding is the vertical padding minus TAB_VERTICAL_OFFSET while the bottom keeps the
    // full value, so the top inset is smaller than the bottom one whenever the offset is positive.
    GridList(
        items = tilesState,
        lazyGridState = lazyGridState,
        gridAnalytics = GridAnalytics(irrelevant(), irrelevant(), 0),
        contentPadding = PaddingValues(
            start = tileDimensions.horizontalPadding,
            top = tileDimensions.verticalPadding - TAB_VERTICAL_OFFSET,
            end = tileDimensions.horizontalPadding,
            bottom = tileDimensions.verticalPadding
        ),
        gridTileOrientation = gridTileOrientation,
        onTileEvent = { onTileEvent(it) }
    )
}
