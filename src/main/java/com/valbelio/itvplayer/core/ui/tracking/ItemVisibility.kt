/*
 * Bundles a lazy list's state, parent flags and two callbacks, one taking ImpressionData when an
 * item becomes visible and one taking a String when it no longer is.
 */
package com.valbelio.itvplayer.core.ui.tracking

import androidx.compose.foundation.lazy.LazyListState

data class ItemVisibility(
    val lazyListState: LazyListState,
    val parentId: String? = null,
    val isParent: Boolean = false,
    val isParentVisible: Boolean = true,
    val isParentLastItem: Boolean = false,
    val onItemVisible: (ImpressionData) -> Unit,
    val onItemNoLongerVisible: (String) -> Unit,
    val itemIndex: Int = -1
) {
    companion object {
        /**
         * Default instance with a fresh LazyListState, no-op callbacks and no parentId, marked as
         * the parent's last item.
         */
        val EMPTY_ITEM_VISIBILITY = ItemVisibility(
            lazyListState = LazyListState(),
            isParent = false,
            isParentVisible = true,
            isParentLastItem = true,
            onItemVisible = {},
            onItemNoLongerVisible = {}
        )
    }
}
