/*
 * Shows the given tiles in a horizontal pager, one Tile per page, in list order. The tile
 * dimensions are computed once from the window info, with two tiles and the row's aspect ratio,
 * and every page shares them. Each page gets its own ItemVisibility marked as a pager item with
 * impression tracking on, and it only logs tile ids as pages come on or off screen.
 */
package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.getTileDimensions
import com.valbelio.itvplayer.tilefactory.tile.Tile
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerRow(
    aspectRatio: AspectRatio,
    tiles: List<TileData>,
    onTilePressed: ((tileId: String) -> Unit)
) {
    val windowInfo = rememberWindowInfo()
    val tileDimension =
        getTileDimensions(windowInfo = windowInfo, numberOfTiles = 2, aspectRatio = aspectRatio.ratio)
    // The page count comes from tiles.size, so an empty list gives a pager with no pages.
    HorizontalPager(count = tiles.size) { i ->

        val lazyListState = rememberLazyListState()
        // i always falls in 0 until tiles.size because the pager count is set from the list size.
        val tile = tiles[i]
        Tile(
            tileData = tile,
            tileDimensions = tileDimension,
            windowInfo = windowInfo,
            railType = RailType.Standard,
            itemVisibility = ItemVisibility(
                lazyListState = lazyListState,
                isVerticalList = false,
                isPagerItem = true,
                trackImpressions = true,
                itemOnScreen = { data -> DebugLog.e("cpt compose", "pager row item visible: ${data.id}") },
                itemOffScreen = { tileId ->  DebugLog.e("cpt compose", "pager row item no longer visible: $tileId") }
            )
        )
    }
}
