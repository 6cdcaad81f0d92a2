package com.valbelio.itvplayer.ui.organism

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Class that allows us to control the spacing of the slider cards *within* the RecyclerView.
 *
 * We have 3 cases:
 *
 * 1/ The first item needs extra space at the start so that it is away from the edge
 *
 * 2/ The last item gets the edge space in addition to the standard spacing at its end.
 *
 * For all other items, it just uses the standard spacing
 *
 * For vertical items it just needs the standard spacing at the bottom.
 *
 * @property sliderEdgeSpace the space in pixels between the edge of the screen and the slider items
 * @property itemSpace the standard spacing between items
 * @property isVertical true if this is a vertical slider
 */
data class OrganismSliderItemDecoration(
    private val sliderEdgeSpace: Int,
    private val itemSpace: Int,
    private val isVertical: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This runs for vertical sliders too, so a vertical first item also gets the left edge
        // space.
        if (isFirstItem(view, parent)) {
            // 1/ first item therefore add left space so that it's not directly against the edge
            outRect.left = sliderEdgeSpace
        }
        // Vertical items only get bottom spacing, and the right offset is left untouched.
        if (isVertical) {
            outRect.bottom = itemSpace
        } else {
            if (isLastItem(view, parent)) {
                // 2/ last item: edge space plus the standard spacing
                outRect.right = sliderEdgeSpace + itemSpace
            } else {
                // 3/ standard spacing
                outRect.right = itemSpace
            }
        }
    }

    private fun isFirstItem(view: View, parent: RecyclerView): Boolean {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view with no adapter position, so
        // the check is false for it.
        return parent.getChildAdapterPosition(view) == 0
    }

    private fun isLastItem(view: View, parent: RecyclerView): Boolean {
        // With no adapter the item is never last. With a single item it is both first and last.
        // For example, edge 16 and space 8 give left 16 and right 24.
        return parent.adapter?.itemCount?.let { parent.getChildAdapterPosition(view) == it - 1 } ?: false
    }
}
