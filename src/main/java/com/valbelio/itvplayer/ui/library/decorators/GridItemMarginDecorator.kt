package com.valbelio.itvplayer.ui.library.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the startMargin in the left and the right of each item while adding half of horizontalPadding
 * on the left and the right and half of verticalPadding top/bottom.
 *
 * Note: items need GridLayoutManager layout params.
 */
class GridItemMarginDecorator(
    private val startMargin: Int,
    private val horizontalPadding: Int = 0,
    private val verticalPadding: Int = 0,
    private val spanCount: Int,
    private val itemViewTypes: List<Int>
) : RecyclerView.ItemDecoration() {

    @Suppress("CyclomaticComplexMethod")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.layoutManager?.let {
            val viewType = it.getItemViewType(view)
            // Items whose view type is not listed get no offset at all.
            if (!itemViewTypes.contains(viewType)) {
                outRect.set(0, 0, 0, 0)
                return
            }
            when {
                // With a start margin of zero or less, only horizontalPadding is split between
                // neighbours.
                startMargin > 0 -> withStartMargin(startMargin, view, outRect)
                else -> withoutStartMargin(view, outRect)
            }
            withVerticalMargin(view, outRect)
        }
    }

    // Per-span offset reduction, depending on the span count
    private fun getReduction() = when (spanCount) {
        4 -> 3
        3 -> 5
        else -> 7
    }

    private fun withStartMargin(startMargin: Int, view: View, outRect: Rect) {
        // The cast throws unless the item has GridLayoutManager params.
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val reduction = if (spanIndex > 0) getReduction() else 0
        val halfOfItemSize = (startMargin + horizontalPadding) / spanCount
        val margin = reduction * spanIndex
        // E.g. startMargin 16, horizontalPadding 8, spanCount 3 gives halfOfItemSize 8 and
        // reduction 5: span 0 gets 16/8, span 1 gets 3/11, span 2 gets -10/14.
        outRect.left = startMargin - (spanIndex * halfOfItemSize) - margin
        outRect.right = ((spanIndex + 1) * halfOfItemSize) - margin
    }

    private fun withVerticalMargin(view: View, outRect: Rect) {
        if (verticalPadding > 0) {
            // Integer division drops a pixel on odd values, e.g. 5 gives 2 on top and 2 on bottom.
            outRect.top = verticalPadding / 2
            outRect.bottom = verticalPadding / 2
        }
    }

    private fun withoutStartMargin(view: View, outRect: Rect) {
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val halfPadding = horizontalPadding / 2
        when (spanIndex) {
            // The first span gets only the right half and the last span only the left half. With
            // spanCount 1, index 0 takes this first branch.
            0 -> outRect.set(0, 0, halfPadding, 0) // First in group
            spanCount - 1 -> outRect.set(halfPadding, 0, 0, 0) // Last in group
            else -> outRect.set(halfPadding, 0, halfPadding, 0)
        }
    }
}
