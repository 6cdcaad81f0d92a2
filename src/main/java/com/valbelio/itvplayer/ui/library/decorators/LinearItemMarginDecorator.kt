package com.valbelio.itvplayer.ui.library.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the verticalPadding on the bottom and the horizontalPadding on the left and right.
 *
 * @param itemViewType can be null, if null all items get the margins
 */
class LinearItemMarginDecorator(
    private val verticalPadding: Int,
    private val horizontalPadding: Int,
    private val itemViewType: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewType = parent.layoutManager?.getItemViewType(view)
        // A null filter applies to every item. Without a layout manager the view type is null, so
        // only an unfiltered decorator applies. Top is never set.
        if (itemViewType == null || itemViewType == viewType) {
            outRect.bottom = verticalPadding
            outRect.left = horizontalPadding
            outRect.right = horizontalPadding
        }
    }
}
