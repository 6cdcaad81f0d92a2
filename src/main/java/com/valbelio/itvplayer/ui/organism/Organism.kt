package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter

/*
An item that can be shown by the TemplateEngine's recycler view adapter.
 */
interface Organism : TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem {

    /**
     * Both content and itemId default to null unless an implementer overrides them.
     */
    override val content: Long?
        get() = null

    override val itemId: Long?
        get() = null

    /**
     * Returns the number of columns an item should span in the given [columnCount].
     */
    fun spanCount(columnCount: Int): Int {
        // By default the item spans every column, filling a whole row.
        return columnCount
    }
}
