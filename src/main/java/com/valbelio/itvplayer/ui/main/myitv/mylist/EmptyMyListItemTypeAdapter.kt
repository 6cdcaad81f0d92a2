/*
 * Shows a fixed placeholder layout for the empty My List entry, claims only the
 * MoleculeEmptyMyListItem object, and binds no data to it.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.myitv.mylist.MoleculeMyListAdapterItem.MoleculeEmptyMyListItem
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemTypeAdapter

class EmptyMyListItemTypeAdapter : TemplateEngineItemTypeAdapter<MoleculeMyListAdapterItem> {

    override val isClickHandled: Boolean
        get() = false

    override fun layout(): Int {
        return R.layout.molecule_empty_mylist_item
    }

    /**
     * This adapter does not take part in the shared view pools.
     */
    override fun usesSharedViewPools(): Boolean {
        return false
    }

    override fun isItemHandled(item: MoleculeMyListAdapterItem, position: Int): Boolean {
        return item is MoleculeEmptyMyListItem
    }

    override fun bind(
        binding: ViewDataBinding,
        item: MoleculeMyListAdapterItem,
        position: Int,
        size: Int
    ) { /* Nothing to bind */
    }
}
