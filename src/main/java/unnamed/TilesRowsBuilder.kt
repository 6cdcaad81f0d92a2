/*
 * Fills a lazy list with up to four kinds of entries, in this order: an optional header item, an
 * optional title item, one item per tile, and an optional footer item. The invoke method is the
 * list's content block. Every constructor value is captured into small content classes, and those
 * classes do the actual composing. Most callbacks are passed through unchanged to the per-tile
 * content.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.tilefactory.TilesRowsItemsIndexed1
import com.valbelio.itvplayer.tilefactory.TilesRowsItemsIndexed2
import com.valbelio.itvplayer.tilefactory.TilesRowsItemsIndexed3

// Adds the optional header, the optional title row, one item per tile and the optional footer.
class TilesRowsBuilder(private val headerContent: (@Composable
(LazyItemScope.() -> Unit))?, private val initialIndex: Int?, private val tiles: List<Any>, private val footerContent: (@Composable
() -> Unit)?, private val sectionHeader: (@Composable
() -> Unit)?, private val listState: LazyListState, private val spacing: Dp, private val title: String?, private val onTitleClick: () -> Unit, private val onSeeAllClick: () -> Unit, private val contentPadding: Dp, private val onTileFocus: (Any) -> Unit, private val onTileClick: (Any) -> Unit, private val onTileLongClick: (Any) -> Unit, private val onRetry: () -> Unit, private val onItemAction: (Any) -> Unit, private val windowInfo: WindowInfo, private val onEmptyAction: () -> Unit, private val keyMap: Map<Int, String>, private val onRowScrolled: (Any) -> Unit, private val onRowVisible: (Any) -> Unit, private val onTileImpression: (Any) -> Unit, private val onTileSelected: (Int) -> Unit, private val onHeaderAction: (Any) -> Unit, private val onFooterAction: (Any) -> Unit, private val labelMap: Map<Int, String>, private val itemContent: (Any, Int) -> Unit, private val tileContent: (Any, Int, Boolean) -> Unit, private val rowContent: (Int, Any, String?, String?, String?) -> Unit, private val onBound: (String) -> Unit, private val itemSpacing: Dp) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val header = this.headerContent
        // A header item is added only when headerContent is non-null, and it is composed together
        // with sectionHeader and listState.
        if (header != null) {
            scope.item(content = composableLambdaInstance(1498688145, true, TilesHeaderItemContent(sectionHeader, header, listState)) as @Composable LazyItemScope.() -> Unit)
        }
        val index = this.initialIndex
        // The title item depends on initialIndex alone, so it is added even when title is null,
        // and it is skipped whenever initialIndex is null.
        if (index != null) {
            scope.item(content = composableLambdaInstance(-58698453, true, TilesTitleItemContent(index, spacing, title, onTitleClick, onSeeAllClick)) as @Composable LazyItemScope.() -> Unit)
        }
        val tiles = this.tiles
        // The count is tiles.size, so an empty list adds no tile items, while the header, title
        // and footer are still added. The second and third arguments are the key and content-type
        // functions. The tile content also receives the header, which may be null.
        scope.items(tiles.size, TilesRowsItemsIndexed1(TileItemKey(1), tiles), TilesRowsItemsIndexed2(tiles), composableLambdaInstance(-1091073711, true, TilesRowsItemsIndexed3(tiles, header, contentPadding, onTileFocus, onTileClick, onTileLongClick, onRetry, onItemAction, windowInfo, onEmptyAction, keyMap, onRowScrolled, onRowVisible, onTileImpression, onTileSelected, onHeaderAction, onFooterAction, labelMap, itemContent, tileContent, rowContent, onBound)) as @Composable LazyItemScope.(Int) -> Unit)
        val footer = this.footerContent
        // Because the footer is added last, it sits after every tile. With a header and a title
        // present, for example, three tiles occupy list positions 2 to 4 and the footer is at
        // position 5.
        if (footer != null) {
            scope.item(content = composableLambdaInstance(1609668360, true, TilesFooterItemContent(itemSpacing, footer)) as @Composable LazyItemScope.() -> Unit)
        }
    }
}
