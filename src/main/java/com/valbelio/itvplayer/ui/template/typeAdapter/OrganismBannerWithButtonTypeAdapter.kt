/*
 * Binds OrganismBannerWithButton sections to the organism_banner_with_button layout and tracks
 * their impressions through a shared TemplateImpressionTracker. An impression is added on attach
 * and removed on detach, but no content description is set. Because isInCategoryPage defaults to
 * false, position offsetting is on unless a caller turns it off.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.OrganismBannerWithButtonBinding
import com.valbelio.itvplayer.ui.organism.OrganismBannerWithButton
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

class OrganismBannerWithButtonTypeAdapter(
    val impressionTracker: TemplateImpressionTracker,
    val isInCategoryPage: Boolean = false
) : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {

    override fun isItemHandled(item: TemplateSection, position: Int): Boolean =
        item.viewModel is OrganismBannerWithButton

    override fun usesSharedViewPools(): Boolean = false

    override fun layout(): Int = R.layout.organism_banner_with_button

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        val viewModel = item.viewModel as OrganismBannerWithButton
        if (!isInCategoryPage) {
            // The slider count shifts positions past the featured slider, so with 4 slider items
            // and adapter position 0 the stored position is 4.
            viewModel.impressionData.position =
                impressionTracker.getFeaturedSliderCount() + position
        }
        impressionTracker.addImpression(viewModel.impressionData)
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        super.onViewDetached(binding, position)
        val tiledItemBinding = binding as OrganismBannerWithButtonBinding
        // The view model comes from the binding because detach gets no item. If bind never ran it
        // is null and the tracker is left untouched.
        tiledItemBinding.viewModel?.let { bannerWithButton ->
            impressionTracker.removeImpression(bannerWithButton.impressionData)
        }
    }

    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        binding.setVariable(BR.viewModel, item.viewModel)
    }

    override fun handleOnClick(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        // A click passes the impression position, which onViewAttached may have offset.
        binding.root.setOnClickListener {
            (item.viewModel as OrganismBannerWithButton)
                .callback
                .invoke((item.viewModel as OrganismBannerWithButton).impressionData.position)
        }
    }

    override fun isClickHandled(): Boolean = true
}
