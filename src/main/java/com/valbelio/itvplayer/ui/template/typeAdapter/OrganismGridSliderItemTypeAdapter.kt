/*
 * Shows a template section whose view model is an OrganismSliderItem on the molecule slider item
 * layout, with its moleculeSliderItem bound as the layout's viewModel variable. The item's
 * impression is added to the shared tracker when the view attaches and removed on detach. Removal
 * reads the view model the binding still holds, so bind must have run first. Clicks on the root
 * view invoke the item's callback with the adapter position.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.MoleculeSliderItemBinding
import com.valbelio.itvplayer.ui.organism.OrganismSliderItem
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

class OrganismGridSliderItemTypeAdapter(
    private val impressionTracker: TemplateImpressionTracker,
    private val isInCategoryPage: Boolean = false
) : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {
    /**
     * Selection is by view model type alone; the position argument is not used.
     */
    override fun isItemHandled(item: TemplateSection, position: Int): Boolean {
        return item.viewModel is OrganismSliderItem
    }

    override fun layout() = R.layout.molecule_slider_item

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        with(item.viewModel as OrganismSliderItem) {
            impressionTracker.addImpression(
                (item.viewModel as OrganismSliderItem).moleculeSliderItem.impressionData
            )
        }
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        with(binding as MoleculeSliderItemBinding) {
            // viewModel is null if bind never set it, and then no impression is removed.
            viewModel?.let { impressionTracker.removeImpression(it.impressionData) }
        }
    }

    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        binding.setVariable(
            com.valbelio.itvplayer.ui.BR.viewModel,
            (item.viewModel as OrganismSliderItem).moleculeSliderItem
        )
        // Only on category pages is the title forced bold; elsewhere isTitleBold keeps whatever
        // value the item already had.
        if (isInCategoryPage) {
            (item.viewModel as OrganismSliderItem).moleculeSliderItem.isTitleBold = true
        }
    }

    override fun handleOnClick(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        // The listener captures the position given to this call, so the callback receives that
        // value.
        binding.root.setOnClickListener {
            (item.viewModel as OrganismSliderItem).moleculeSliderItem.callback.invoke(position)
        }
    }

    override fun isClickHandled(): Boolean {
        return true
    }

    override fun usesSharedViewPools(): Boolean {
        return false
    }
}
