/*
 * Binds slider items whose tile type is PORTRAIT to the portrait layout with a portrait
 * placeholder, and keeps the impression tracker in step with which of those tiles are attached. On
 * attach, the item's impression data gets its position and is added to the tracker. On detach, the
 * item is read back from the binding's viewModel and its impression data is removed, so bind must
 * have set viewModel first.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.PlaceHolderType
import com.valbelio.itvplayer.ui.databinding.MoleculeSliderItemPortraitBinding
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

@StabilityInferred(parameters = 0)
class MoleculeSliderItemPortraitTypeAdapter(
    val impressionTracker: TemplateImpressionTracker,
) : TemplateEngineItemTypeAdapter<ViewDataBinding, MoleculeSliderItem> {

    override fun layout(): Int =
        R.layout.molecule_slider_item_portrait

    override fun onViewDetached(
        binding: ViewDataBinding,
        position: Int
    ) {
        // The cast assumes layout() inflated molecule_slider_item_portrait; a binding of another
        // type would throw ClassCastException.
        val vm = (binding as MoleculeSliderItemPortraitBinding).viewModel
        vm?.impressionData?.let(impressionTracker::removeImpression)
    }

    override fun bind(binding: ViewDataBinding, item: MoleculeSliderItem, position: Int, size: Int) {
        with(binding) {
            setVariable(BR.viewModel, item)
            // Also sets the Portrait placeholder type, the only extra variable this adapter binds.
            setVariable(BR.placeholderType, PlaceHolderType.Portrait)
        }
    }

    override fun handleOnClick(binding: ViewDataBinding, item: MoleculeSliderItem, position: Int) {
        binding.root.setOnClickListener { item.callback.invoke(position) }
    }

    override fun isItemHandled(item: MoleculeSliderItem, position: Int): Boolean =
        item.tileType == OrganismSlider.TileType.PORTRAIT

    override fun onViewAttached(binding: ViewDataBinding, item: MoleculeSliderItem, position: Int) {
        // The position is written into the item's own impression data object before it is added,
        // so the tracked impression carries the position from the latest attach.
        item.impressionData.apply {
            this.position = position
        }.run(impressionTracker::addImpression)
    }

    override fun isClickHandled(): Boolean = true

    override fun usesSharedViewPools(): Boolean = false
}
