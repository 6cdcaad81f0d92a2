/*
 * Pairs two list indexes; isLastVisibleItem is true when they match.
 */
package com.valbelio.itvplayer.core.ui.tracking

data class VisibleItemsInfo(
    val visibleItemIndex: Int,
    val visibleLastItemIndex: Int
) {
    val isLastVisibleItem = visibleItemIndex == visibleLastItemIndex
}
