/*
 * Narrows OrganismSliderTypeAdapter to sliders whose view model reports isGridLayout, using a grid
 * wrapper layout that holds the slider's own binding as organismSlider. Each lifecycle call
 * unwraps the grid binding and passes the inner organismSlider binding to the parent
 * implementation, so the parent's slider handling runs inside the wrapper. Only bind also sets the
 * viewModel variable on the outer binding before delegating.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding

import com.valbelio.itvplayer.ui.databinding.OrganismGridSliderBinding
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

class OrganismGridSliderTypeAdapter(
    private val sliderTypeAdapterHelper: SliderTypeAdapterHelper,
    impressionTracker: TemplateImpressionTracker,
) : OrganismSliderTypeAdapter(sliderTypeAdapterHelper, impressionTracker) {

    /**
     * Both checks are needed: an OrganismSlider without isGridLayout returns false here.
     */
    override fun isItemHandled(item: TemplateSection, position: Int): Boolean {
        val viewModel = item.viewModel
        return viewModel is OrganismSlider && viewModel.isGridLayout
    }

    override fun layout() = com.valbelio.itvplayer.ui.R.layout.organism_grid_slider

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as OrganismGridSliderBinding) {
            // Configures the inner recycler view once, when the binding is created, passing true
            // where the hero slider adapter passes false.
            sliderTypeAdapterHelper.configure(organismSlider.recyclerView, true)
        }
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        with(binding as OrganismGridSliderBinding) {
            super.onViewDetached(organismSlider, position)
        }
    }

    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        // The outer wrapper gets the view model here, and super.bind then receives the inner
        // binding with the same section.
        binding.setVariable(com.valbelio.itvplayer.ui.BR.viewModel, item.viewModel)
        super.bind(
            (binding as OrganismGridSliderBinding).organismSlider,
            item,
            position,
            size
        )
    }

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        with(binding as OrganismGridSliderBinding) {
            super.onViewAttached(
                organismSlider,
                item,
                position,
            )
        }
    }
}
