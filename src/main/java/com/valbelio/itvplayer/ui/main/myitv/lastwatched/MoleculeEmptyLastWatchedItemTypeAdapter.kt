/*
 * Supplies the placeholder row for an empty last-watched list. It claims only the empty item,
 * inflates one fixed layout and binds nothing to it. It also opts out of click handling and shared
 * view pools.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemTypeAdapter

class MoleculeEmptyLastWatchedItemTypeAdapter :
    TemplateEngineItemTypeAdapter<MoleculeLastWatchedAdapterItem> {

    /**
     * This is a type check against the singleton, so real last-watched rows fall through to other
     * adapters.
     */
    override fun isItemHandled(item: MoleculeLastWatchedAdapterItem, position: Int): Boolean {
        return item is MoleculeLastWatchedAdapterItem.MoleculeEmptyLastWatchedItem
    }

    override fun layout(): Int {
        return R.layout.molecule_last_watched_item_empty
    }

    override fun bind(binding: ViewDataBinding, item: MoleculeLastWatchedAdapterItem, position: Int, size: Int) {
        // Empty implementation
    }

    override fun isClickHandled(): Boolean {
        return false
    }

    override fun usesSharedViewPools(): Boolean {
        return false
    }
}
