package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** Maps an item index to its row or, when [axisRow] is false, to its column. */
class GridItemAxis(val axisRow: Boolean, val items: List<LazyGridItemInfo>) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return when (axisRow) {
            // index is a position in items, and an out-of-range position throws.
            true -> {items.get(index).row}
            else -> {items.get(index).column}
        }
    }

}
