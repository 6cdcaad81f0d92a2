/*
 * Fills a lazy list with one item per tile, followed by a spacer and a back-to-top button when the
 * reminder flag is on. invoke first builds helper objects from the shared states and the coroutine
 * scope, so every tile item and the button act on the same lazyListState, selectedIndex and
 * highlightedIndex. reminderVisible is read once per invoke, so the trailing items match its value
 * at that moment.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.feature.newandnext.ui.`NewAndNextScreenKt$tiles$$inlined$itemsIndexed$default$1`
import com.valbelio.itvplayer.feature.newandnext.ui.`NewAndNextScreenKt$tiles$$inlined$itemsIndexed$default$2`
import com.valbelio.itvplayer.feature.newandnext.ui.`NewAndNextScreenKt$tiles$$inlined$itemsIndexed$default$3`

/** LazyList content: the tiles, then two more items while [reminderVisible] is true. */
class NewAndNextTilesContent(
    private val tiles: List<PreTxItem>,
    private val viewModel: com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel,
    private val windowInfo: com.valbelio.itvplayer.core.ui.common.WindowInfo,
    private val sectionTitle: String,
    private val isCompact: Boolean,
    private val onTileClick: (com.valbelio.itvplayer.core.domain.pretx.PreTxItem, Int) -> Unit,
    private val onTileFocus: (com.valbelio.itvplayer.core.domain.pretx.PreTxItem, Int) -> Unit,
    private val dimensions: com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions,
    private val focusedTile: MutableState<com.valbelio.itvplayer.core.domain.pretx.PreTxItem>,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val scrollRequest: MutableState<com.valbelio.itvplayer.core.domain.pretx.PreTxItem>,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val initialIndex: Int,
    private val selectedIndex: MutableIntState,
    private val reminderVisible: State<Boolean>,
    private val highlightedIndex: MutableState<Int?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Built once per invoke and shared by every tile item. It receives the tile list and
        // initialIndex along with the focused-tile and scroll-request states.
        val videoSelectionHandler = VideoSelectionHandler(
            focusedTile,
            viewModel,
            coroutineScope,
            scrollRequest,
            tiles,
            lazyListState,
            initialIndex
        )
        // These three helpers are also created once and passed into the items call, so every tile
        // index uses the same instances.
        val productionScrollOrInsert = ProductionScrollOrInsert(0, coroutineScope, lazyListState)
        val selectedIndexUpdater = IntStateCallback(selectedIndex, 1)
        val keyFunction = IndexedKeyFunction(3)
        // The item count is tiles.size. Keys and content types come from the itemsIndexed helpers
        // built from keyFunction and tiles, and each item's composable gets the handlers and
        // callbacks for its index.
        scope.items(tiles.size, `NewAndNextScreenKt$tiles$$inlined$itemsIndexed$default$1`(keyFunction, tiles), `NewAndNextScreenKt$tiles$$inlined$itemsIndexed$default$2`(tiles), androidx.compose.runtime.internal.composableLambdaInstance(-1091073711, true, `NewAndNextScreenKt$tiles$$inlined$itemsIndexed$default$3`(tiles, viewModel, windowInfo, productionScrollOrInsert, sectionTitle, isCompact, videoSelectionHandler, onTileClick, onTileFocus, selectedIndexUpdater)))
        val showReminder = reminderVisible.value
        if (showReminder) {
            // With showReminder false the list holds exactly tiles.size items. With 5 tiles and
            // the flag true, it holds 7: the tiles, the spacer, then the button.
            scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1503517082, true, BackToTopSpacer(dimensions)))
            // Created only when the button is shown, and given highlightedIndex along with the
            // list state.
            val scrollController = ScrollToTopAction(coroutineScope, lazyListState, 0, highlightedIndex)
            scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1749628808, true, BackToTopButtonContent(scrollController, windowInfo)))
        }
    }
}
