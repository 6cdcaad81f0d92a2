/*
 * Shows non-grid OrganismSlider sections as nested horizontal lists and hands RecyclerView setup,
 * the item adapter and scroll-state memory to the shared SliderTypeAdapterHelper. The steps run in
 * order: onBindingCreated installs the layout manager and decoration once per binding, and bind
 * sets the view model and submits the slider items. When a view is attached, its scroll state is
 * restored and its impression is recorded. When it is detached, the scroll state is saved under
 * the adapter position and the impression is removed. The class is open for subclassing.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.OrganismSliderBinding
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

open class OrganismSliderTypeAdapter(
    val sliderTypeAdapterHelper: SliderTypeAdapterHelper,
    val impressionTracker: TemplateImpressionTracker
) : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {

    /**
     * The cast holds once configure has installed the LinearLayoutManager subclass returned by
     * createLayoutManager in onBindingCreated.
     */
    fun getLayoutManager(binding: OrganismSliderBinding): LinearLayoutManager {
        return binding.recyclerView.layoutManager as LinearLayoutManager
    }

    override fun isItemHandled(item: TemplateSection, position: Int): Boolean {
        val organism = item.viewModel
        // Grid sliders are rejected, so this adapter claims only linear ones.
        return organism is OrganismSlider && !organism.isGridLayout
    }

    override fun usesSharedViewPools() = true

    /**
     * The pool is only stored in the helper. It takes effect for RecyclerViews configured after
     * this call, because configure reads sharedViewPool at that time.
     */
    override fun allocateSharedViewPool(viewPool: RecyclerView.RecycledViewPool) {
        sliderTypeAdapterHelper.allocateSharedViewPool(viewPool)
    }

    override fun layout() = R.layout.organism_slider

    override fun onBindingCreated(binding: ViewDataBinding) {
        val sliderBinding = binding as OrganismSliderBinding
        val recyclerView: RecyclerView = sliderBinding.recyclerView
        // False selects the linear layout manager and the plain OrganismSliderItemDecoration.
        sliderTypeAdapterHelper.configure(recyclerView, false)
    }

    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        binding.setVariable(BR.viewModel, item.viewModel)
        binding as OrganismSliderBinding
        // The helper creates the item adapter on the first bind and reuses it after that, so a
        // rebind only submits the new list.
        sliderTypeAdapterHelper.bind(
            binding.recyclerView,
            (item.viewModel as OrganismSlider).items,
            impressionTracker
        )
    }

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        binding as OrganismSliderBinding
        // Restores the scroll offset saved for this adapter position, or scrolls back to the start
        // when none is saved.
        sliderTypeAdapterHelper.onViewAttached(position, getLayoutManager(binding))

        val organismSlider = item.viewModel as OrganismSlider
        // Unlike the hero, the position is recomputed on every attach with no per-id map. Example:
        // a count of 2 and position 4 give 6.
        organismSlider.impressionData.position = impressionTracker.getFeaturedSliderCount() + position
        impressionTracker.addImpression(organismSlider.impressionData)
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        binding as OrganismSliderBinding
        // Saved under the same adapter position that onViewAttached reads, so the slider reopens
        // where it was left.
        sliderTypeAdapterHelper.onViewDetached(position, getLayoutManager(binding))
        binding.viewModel?.let {
            impressionTracker.removeImpression(it.impressionData)
        }
    }

    /**
     * No click listener is installed here.
     */
    override val isClickHandled: Boolean
        get() = false
}
