/*
 * Renders the upsell row of the downloads list. The adapter claims only the upsell variant of the
 * item type, binds it into its data-binding layout, and turns off both click handling and shared
 * view pools for that row.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeUpsellDownloadsItemBinding
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemTypeAdapter

class MoleculeUpsellDownloadsItemTypeAdapter :
    TemplateEngineItemTypeAdapter<MoleculeDownloadsAdapterItem> {
    override fun layout(): Int = R.layout.molecule_upsell_downloads_item

    override fun isItemHandled(item: MoleculeDownloadsAdapterItem, position: Int) =
        item is MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem

    override fun bind(
        binding: ViewDataBinding,
        item: MoleculeDownloadsAdapterItem,
        position: Int,
        adapterItemCount: Int
    ) {
        (binding as MoleculeUpsellDownloadsItemBinding).apply {
            // Both casts rely on isItemHandled having routed only upsell items, and the matching
            // layout binding, to this method; any other item or binding throws ClassCastException.
            this.moleculeUpsellDownloadsItem = (item as MoleculeDownloadsAdapterItem.MoleculeUpsellDownloadsItem)
        }
    }

    override fun isClickHandled(): Boolean = false

    override fun usesSharedViewPools(): Boolean = false
}
