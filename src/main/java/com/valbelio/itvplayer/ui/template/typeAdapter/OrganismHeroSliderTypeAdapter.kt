/*
 * Shows an OrganismHeroSlider, a hero entry plus an optional slider of items, on the hero slider
 * layout. Setup, item binding, attach and detach of the inner recycler view go through
 * SliderTypeAdapterHelper, which receives the same impression tracker. On attach the tracker gives
 * the hero a stable impression position: the hero's id is looked up first, otherwise
 * featuredSliderCount plus the adapter position is used. That mapping is recorded so later
 * attaches reuse it. On detach, hero and slider impressions are removed using the view model still
 * held by the binding.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.OrganismHeroSliderBinding
import com.valbelio.itvplayer.ui.organism.OrganismHeroSlider
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

class OrganismHeroSliderTypeAdapter(
    private val sliderTypeAdapterHelper: SliderTypeAdapterHelper,
    private val impressionTracker: TemplateImpressionTracker,
) : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {

    override fun allocateSharedViewPool(viewPool: RecyclerView.RecycledViewPool) {
        sliderTypeAdapterHelper.allocateSharedViewPool(viewPool)
    }

    /**
     * Assumes the slider's recycler view has a LinearLayoutManager, since the cast throws
     * otherwise; both attach and detach pass it to the helper.
     */
    private fun OrganismHeroSliderBinding.getLayoutManager() = slider.recyclerView.layoutManager as LinearLayoutManager

    override fun isItemHandled(item: TemplateSection, position: Int): Boolean {
        return item.viewModel is OrganismHeroSlider
    }

    override fun layout() = R.layout.organism_hero_slider

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as OrganismHeroSliderBinding) {
            // false is passed here where the grid adapter passes true.
            sliderTypeAdapterHelper.configure(slider.recyclerView, false)
        }
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        with(binding as OrganismHeroSliderBinding) {
            sliderTypeAdapterHelper.onViewDetached(
                position = position,
                layoutManager = getLayoutManager()
            )
            // The safe calls mean that a missing view model, hero or slider only skips that
            // removal.
            viewModel?.hero?.let { impressionTracker.removeImpression(it.impressionData) }
            viewModel?.slider?.let { impressionTracker.removeImpression(it.impressionData) }
        }
    }

    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        binding.setVariable(com.valbelio.itvplayer.ui.BR.viewModel, item.viewModel)
        with(binding as OrganismHeroSliderBinding) {
            // A missing slider binds an empty list, so the helper always receives a list.
            val items = (item.viewModel as OrganismHeroSlider).slider?.items ?: emptyList()
            sliderTypeAdapterHelper.bind(slider.recyclerView, items, impressionTracker)
        }
    }

    override fun handleOnClick(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        // The click reports the hero's impression position, which onViewAttached sets, rather than
        // the adapter position.
        binding.root.setOnClickListener {
            (item.viewModel as OrganismHeroSlider).hero.callback.invoke(
                (item.viewModel as OrganismHeroSlider).hero.impressionData.position
            )
        }
    }

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        sliderTypeAdapterHelper.onViewAttached(
            position = position,
            layoutManager = (binding as OrganismHeroSliderBinding).getLayoutManager()
        )
        with(item.viewModel as OrganismHeroSlider) {
            // Example: with featuredSliderCount 2 and adapter position 3, an unmapped hero gets 5;
            // once recorded, a later attach at another position still yields 5.
            val realImpressionPosition = impressionTracker.getPositionIfAvailable(hero.impressionData.id)
                ?: (impressionTracker.featuredSliderCount + position)
            impressionTracker.recordPositionMap(
                item = hero.impressionData.id,
                position = realImpressionPosition
            )
            hero.impressionData.position = realImpressionPosition
            // The primary button, if present, gets the same position as its parent hero.
            hero.primaryButton?.parentPosition = realImpressionPosition
            impressionTracker.addImpression(hero.impressionData)
            slider?.let {
                // The slider takes the position after the hero, for example 6 when the hero has 5.
                // Its id is reported through foundFeaturedSlider before its impression is added.
                it.impressionData.position = realImpressionPosition + 1
                impressionTracker.foundFeaturedSlider(it.id)
                impressionTracker.addImpression(it.impressionData)
            }
        }
    }

    override val isClickHandled: Boolean = true

    override fun usesSharedViewPools(): Boolean {
        return true
    }
}
