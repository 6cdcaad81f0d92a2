package com.valbelio.itvplayer.ui.organism

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ItemDecoration that controls the behavior of OrganismGridSlider RecyclerViews.
 * Also supports non OrganismGridSlider sliders.
 *
 * Provides space in between the items.
 * Allows laying out of the items in a column format
 *
 * @property sliderEdgeSpace A [Int] value to set as the padding value of the outer edges of the slider.
 * @property itemHorizontalSpace A [Int] value to set as the padding value in between items.
 * @property itemVerticalSpace A [Int] value to set as the padding value below bottom of the items.
 * @property spanCount The number of posters to be laid out on one slide.
 *
 */
class OrganismGridSliderItemDecoration(
    private val sliderEdgeSpace: Int,
    private val itemHorizontalSpace: Int,
    private val itemVerticalSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {


    /**
     * spanCount must be non-zero, or the modulo throws ArithmeticException.
     */
    private val Int.isFirstItemInRow: Boolean
        get() = this % spanCount == 0

    private val Int.isLastItemInRow: Boolean
        get() = this % spanCount == spanCount - 1

    private fun getItemColumn(itemPosition: Int) = (itemPosition % spanCount)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        with(outRect) {
            // Views without an adapter position leave outRect untouched. Outer spacing comes from
            // the parent's padding, reapplied on every call, so row-edge items get no outer
            // offset.
            parent.getChildAdapterPosition(view)
                .takeIf { itemPosition -> itemPosition != RecyclerView.NO_POSITION }
                ?.let { itemPosition ->
                    parent.setPadding(sliderEdgeSpace, 0, sliderEdgeSpace, 0)
                    // Integer division: a space of 9 gives 4 per side, so neighbours sit 8 apart.
                    val half = itemHorizontalSpace / 2
                    when {
                        // With a spanCount of 1 every position is first in its row, so each item
                        // gets only a right offset of half.
                        itemPosition.isFirstItemInRow -> {
                            left = 0
                            right = half
                        }
                        itemPosition.isLastItemInRow -> {
                            left = half
                            right = 0
                        }

                    else -> {
                        left = half
                        right = half
                    }
                }
                bottom = itemVerticalSpace
            }
        }
    }
}
