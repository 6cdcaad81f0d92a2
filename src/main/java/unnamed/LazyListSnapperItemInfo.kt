package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo

import dev.chrisbanes.snapper.SnapperLayoutItemInfo

/** Exposes a lazy list item's position and size to the snapper. */
class LazyListSnapperItemInfo(
    @JvmField val lazyListItem: LazyListItemInfo
) : SnapperLayoutItemInfo() {

    /**
     * Each getter reads the wrapped item on access, so values follow that item rather than a
     * snapshot.
     */
    override val index: Int
        get() = lazyListItem.index

    override val offset: Int
        get() = lazyListItem.offset

    override val size: Int
        get() = lazyListItem.size
}
