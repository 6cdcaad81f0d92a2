/*
 * Builds the content block for a lazy grid: an optional header item, then one item per entry of a
 * snapshot list of tiles. The returned lambda runs inside LazyGridScope, so tiles.size is read
 * when the grid builds its items, not when this function is called. Keys, content types and tile
 * content come from separate lambda objects that each get the same tiles list. The key lambda also
 * gets an ItemKeyProvider built here.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics
import com.valbelio.itvplayer.tilefactory.grid.GridItemContentLambda
import com.valbelio.itvplayer.tilefactory.grid.GridItemContentTypeLambda
import com.valbelio.itvplayer.tilefactory.grid.GridItemKeyLambda
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation

private fun GridItemsBuilder(
    builderType: Int,
    headerContent: (@Composable () -> Unit)?,
    windowInfo: WindowInfo,
    tiles: SnapshotStateList<*>,
    tileOrientation: GridTileOrientation,
    impressionState: ImpressionState,
    gridAnalytics: GridAnalytics,
    tileDimensions: TileDimensions,
    onTileClick: ((Any?) -> Unit)?,
    onTileFocus: ((Any?) -> Unit)?
): LazyGridScope.() -> Unit {
    return {
        if (headerContent != null) {
            // Only the header gets a span lambda; tiles keep the default span of one cell each.
            item(
                span = GridItemSpanLambda(builderType),
                content = GridHeaderContent(headerContent)
            )
        }

        // When a header exists it takes grid position 0, so tile i sits at position i + 1. The
        // key, type and content lambdas still get tile indexes starting at 0. For example, with 4
        // tiles the grid holds 5 items, and the lambdas see indexes 0 to 3.
        items(
            count = tiles.size,
            key = GridItemKeyLambda(ItemKeyProvider(3), tiles),
            contentType = GridItemContentTypeLambda(tiles),
            itemContent = GridItemContentLambda(
                tiles,
                tileOrientation,
                tileDimensions,
                windowInfo,
                gridAnalytics,
                impressionState,
                onTileClick,
                onTileFocus,
            )
        )
    }
}
