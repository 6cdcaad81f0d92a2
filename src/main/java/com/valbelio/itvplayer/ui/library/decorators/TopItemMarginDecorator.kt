package com.valbelio.itvplayer.ui.library.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a topMargin to the top of the elements if they are on the first row.
 *
 * Note: top margin is added to top of item decoration
 *
 * ItemViewType can be null, if null all items get the margin
 *
 * @param topMargin, initial margin of items
 * @param gridSize, defines the span position count to affect items positions,
 * for the first 'gridSize' elements the margin will affect.
 * @param itemViewType, the targeted item view type, by default is null, so all items will add margin
 */
class TopItemMarginDecorator(
    private val topMargin: Int,
    private val gridSize: Int? = null,
    private val itemViewType: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A null itemViewType matches every item, including when there is no layout manager.
        val viewType = parent.layoutManager?.getItemViewType(view)
        if (itemViewType == null || itemViewType == viewType) {
            val position = parent.getChildAdapterPosition(view)
            when {
                // Position 0 always gets the margin, even when gridSize is null or 0; with
                // gridSize 3, positions 0 to 2 get it. Other sides are left untouched.
                position == 0 || position < (gridSize ?: 0) -> outRect.top = topMargin
            }
        }
    }
}
