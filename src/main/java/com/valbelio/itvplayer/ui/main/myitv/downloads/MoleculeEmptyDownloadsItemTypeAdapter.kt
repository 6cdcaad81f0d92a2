/*
 * Shows the empty-state layout when the downloads list holds only the empty marker item. It binds
 * no data, handles no clicks and keeps its views out of shared view pools.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeEmptyDownloadsItem
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemTypeAdapter

/**
 * This item type adapter uses DataBinding based on XML templates.
 */
@StabilityInferred(parameters = 0)
class MoleculeEmptyDownloadsItemTypeAdapter : TemplateEngineItemTypeAdapter<ViewDataBinding, MoleculeDownloadsAdapterItem> {

    override fun layout(): Int = R.layout.molecule_empty_downloads_item

    override fun isItemHandled(item: MoleculeDownloadsAdapterItem, position: Int): Boolean {
        return item is MoleculeEmptyDownloadsItem
    }

    override fun isClickHandled(): Boolean = false

    override fun bind(
        binding: ViewDataBinding,
        item: MoleculeDownloadsAdapterItem,
        position: Int,
        size: Int
    ) {
        // Nothing to bind
    }

    /**
     * Views for the empty state are not recycled through the shared pools.
     */
    override fun usesSharedViewPools(): Boolean = false
}
