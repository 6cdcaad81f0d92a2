/*
 * Puts an OrganismHero section into a data-bound hero layout and reports it to the impression
 * tracker. bind only sets the view model variable. onViewAttached settles a position for the hero,
 * stores it in the tracker's map, on the impression data and on the primary button, and then adds
 * the impression. onViewDetached removes that impression. The click listener reports whatever
 * position the impression data holds when the click happens.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.OrganismHeroBinding
import com.valbelio.itvplayer.ui.organism.OrganismHero
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

class OrganismHeroTypeAdapter(
    val impressionTracker: TemplateImpressionTracker
) : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {

    /**
     * Claims a section only when its view model is an OrganismHero; the position is ignored.
     */
    override fun isItemHandled(item: TemplateSection, position: Int) =
        item.viewModel is OrganismHero

    /**
     * Opting out leaves allocateSharedViewPool at its empty default.
     */
    override fun usesSharedViewPools() = false

    override fun layout() = R.layout.organism_hero

    override fun bind(
        binding: ViewDataBinding,
        item: TemplateSection,
        position: Int,
        size: Int
    ) {
        binding.setVariable(BR.viewModel, item.viewModel)
    }

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        val organismHero = item.viewModel as OrganismHero

        // A position already recorded for this impression id wins; otherwise it is the featured
        // slider count plus the adapter position. Example: with no entry, a count of 2 and
        // position 3, the result is 5, and later attaches reuse 5 even if the adapter position
        // changes.
        val newPosition =
            impressionTracker.getPositionIfAvailable(organismHero.impressionData.id)
                ?: (impressionTracker.getFeaturedSliderCount() + position)

        impressionTracker.recordPositionMap(organismHero.impressionData.id, newPosition)
        organismHero.impressionData.position = newPosition
        // The primary button carries the same position, so its events line up with the hero's
        // impression.
        organismHero.primaryButton?.parentPosition = newPosition

        impressionTracker.addImpression(organismHero.impressionData)
    }

    /**
     * The view model is read back from the binding, because no item is passed in here; if it is
     * null, nothing is removed.
     */
    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        (binding as OrganismHeroBinding).viewModel?.let {
            impressionTracker.removeImpression(it.impressionData)
        }
    }

    override fun handleOnClick(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        // The position is read when the click happens, so it reflects the latest onViewAttached
        // and not the value at the time the listener was installed.
        binding.root.setOnClickListener {
            ((item.viewModel as OrganismHero).callback.invoke((item.viewModel as OrganismHero).impressionData.position))
        }
    }

    /**
     * True because handleOnClick installs its own root click listener.
     */
    override val isClickHandled: Boolean
        get() = true
}
