/*
 * Lays out the episode page as a grid in which each production row takes one column and every
 * other item type spans the full width. This lets productions tile numberOfColumns per row between
 * full-width hero, header and divider rows. Span sizes come from the adapter's view types.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import android.content.Context
import android.support.v7.widget.GridLayoutManager

import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType.PRODUCTION

class EpisodeLayoutManager(context: Context,
                           private val numberOfColumns: Int,
                           private val adapter: EpisodeAdapter) : GridLayoutManager(context, numberOfColumns) {

    init {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = getSpanCountByPosition(position)
        }
    }

    /**
     * With 3 columns, for example, a PRODUCTION item gets span 1, so three share a row, while a
     * HEADER gets span 3 and fills its own row.
     */
    private fun getSpanCountByPosition(position: Int): Int {
        val itemViewType = adapter.getItemViewType(position)
        return when (EpisodeItemType.values()[itemViewType]) {
            PRODUCTION -> 1
            else -> numberOfColumns
        }
    }
}
