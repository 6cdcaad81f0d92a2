/*
 * Binds slider items whose tile type is STANDARD to the standard slider layout and keeps the
 * impression tracker in step with which of those tiles are attached. On attach, the item's
 * impression data gets its position and is added to the tracker. On detach, the item is read back
 * from the binding's viewModel and its impression data is removed, so bind must have set viewModel
 * first.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeSliderItemBinding
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

@StabilityInferred(parameters = 0)
class MoleculeSliderItemTypeAdapter(
    val impressionTracker: TemplateImpressionTracker
) : TemplateEngineItemTypeAdapter<ViewDataBinding, MoleculeSliderItem> {

    override fun layout(): Int =
        R.layout.molecule_slider_item

    override fun onViewDetached(
        binding: ViewDataBinding,
        position: Int
    ) {
        // The cast assumes layout() inflated molecule_slider_item; a binding of another type would
        // throw ClassCastException.
        val vm = (binding as MoleculeSliderItemBinding).viewModel
        vm?.impressionData?.let(impressionTracker::removeImpression)
    }

    override fun bind(
        binding: ViewDataBinding,
        item: MoleculeSliderItem,
        position: Int,
        size: Int
    ) {
        binding.setVariable(BR.viewModel, item)
    }

    override fun handleOnClick(
        binding: ViewDataBinding,
        item: MoleculeSliderItem,
        position: Int
    ) {
        // The position is captured when the listener is set, so a later move of the item does not
        // change the value passed to the callback.
        binding.root.setOnClickListener { item.callback.invoke(position) }
    }

    override fun isItemHandled(item: MoleculeSliderItem, position: Int): Boolean =
        item.tileType == OrganismSlider.TileType.STANDARD

    override fun onViewAttached(binding: ViewDataBinding, item: MoleculeSliderItem, position: Int) {
        item.impressionData.apply {
            this.position = position
        }.run(impressionTracker::addImpression)
    }

    override fun isClickHandled(): Boolean = true

    override fun usesSharedViewPools(): Boolean = false
}
