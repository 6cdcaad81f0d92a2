/*
 * Shows a scrolling grid of tiles with a fixed column count, below a full-width header and a
 * one-line bold title. GridList reads the window info once and derives tile size, spacing and
 * outer padding from it. The same dimensions and window info go to every Tile, so the tile sizes
 * and the gaps between them agree. A tap on a tile hands that tile's FeedResult to the caller.
 * getColumnsForGrid picks a column count from the window's width class and orientation.
 */
package com.valbelio.itvplayer.tilefactory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.tilefactory.tile.Tile
import com.valbelio.itvplayer.tilefactory.tile.TileData

@Composable
fun GridList(
    ratio: AspectRatio = AspectRatio.Landscape,
    tiles: List<TileData>,
    columns: Int = 2,
    header: @Composable () -> Unit,
    title: String,
    tileClick: (FeedResult) -> Unit,
) {
    val info = rememberWindowInfo()
    // The same columns value also sets GridCells.Fixed below, so the computed tile widths match
    // the number of cells in each row.
    val tileDimensions = getTileDimensions(info, columns, ratio)
    // Only the bottom gets content padding, so the last row can scroll up 120dp past the end,
    // while the side insets come from railPadding on the modifier.
    val paddingValues = PaddingValues(
        bottom = 120.dp
    )
    val vArrangement = Arrangement.spacedBy(tileDimensions.tileSpacing)
    val hArrangement = Arrangement.spacedBy(tileDimensions.tileSpacing)
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = paddingValues,
        verticalArrangement = vArrangement,
        horizontalArrangement = hArrangement,
        modifier = Modifier
            .fillMaxSize()
            .padding(tileDimensions.railPadding)
    ) {
        // The span equals columns, so the header takes a whole row and no tile can share it.
        item(span = { GridItemSpan(columns) }) {
            header()
            Spacer(modifier = Modifier.padding(top = spacing_05))
        }
        item(span = { GridItemSpan(columns) }) {
            val style = MaterialTheme.typography.subtitle1.bold()
            Text(
                text = title,
                style = style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Tiles fill rows left to right, so 5 tiles in 2 columns make rows of 2, 2 and 1.
        items(tiles){ item ->
            Tile(
                data = item,
                dimensions = tileDimensions,
                modifier = Modifier.clickable {
                    // Passes the wrapped FeedResult, not the TileData.
                    tileClick(item.item)
                },
                info = info,
                type = RailType.Grid,
                onSelect = {},
                onImpression = {
                    DebugLog.e("cpt compose", "grid list item visible: ${item.id}")
                }
            )
        }
    }
}

@Composable
fun getColumnsForGrid(windowInfo: WindowInfo): Int {
    // A compact width always gives 2 columns, whatever the orientation; other widths get 4 in
    // landscape and 3 in portrait.
    return if (windowInfo.screenWidthInfo is WindowSize.Compact) {
        2
    } else if (windowInfo.isLandscape) {
        4
    } else {
        3
    }
}
