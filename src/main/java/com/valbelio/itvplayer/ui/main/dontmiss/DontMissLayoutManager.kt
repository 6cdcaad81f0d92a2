/*
 * Lays out the Don't Miss list as a grid where programme items take one column and every other
 * item type spans the full row.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

import android.content.Context
import android.support.v7.widget.GridLayoutManager

import com.valbelio.itvplayer.ui.main.dontmiss.sections.DontMissItemType

class DontMissLayoutManager(context: Context, private val numberOfColumns: Int,
                            private val adapter: DontMissAdapter) :
        GridLayoutManager(context, numberOfColumns) {

    init {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return getSpanCountByPosition(position)
            }
        }
    }

    /**
     * For example, with 2 columns a hero at position 0 spans 2 and the programmes at 1 to 6 take 1
     * each, giving three rows of two. getItemViewType must return a DontMissItemType ordinal, or
     * values() indexing throws.
     */
    private fun getSpanCountByPosition(position: Int): Int {
        return if (DontMissItemType.values()[adapter.getItemViewType(position)] == DontMissItemType.PROGRAMME) {
            1
        } else {
            numberOfColumns
        }
    }
}
