/*
 * Binds OrganismBanner sections to the organism_banner layout and keeps the
 * TemplateImpressionTracker in step with what is on screen. Impressions are added when a view
 * attaches and removed when it detaches, using the view model that bind stored in the binding.
 * bind also builds a TalkBack description from the banner title, and a click passes the impression
 * position to the banner's callback.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.OrganismBannerBinding
import com.valbelio.itvplayer.ui.organism.OrganismBanner
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

class OrganismBannerTypeAdapter(
    val impressionTracker: TemplateImpressionTracker,
    val isInCategoryPage: Boolean = true
) : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {

    override fun isItemHandled(item: TemplateSection, position: Int): Boolean =
        item.viewModel is OrganismBanner

    override fun usesSharedViewPools(): Boolean = false

    override fun layout(): Int = R.layout.organism_banner

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        val viewModel = item.viewModel as OrganismBanner
        if (!isInCategoryPage) {
            viewModel.impressionData.position =
                impressionTracker.getFeaturedSliderCount() + position
        }
        impressionTracker.addImpression(viewModel.impressionData)
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        super.onViewDetached(binding, position)
        val tiledItemBinding = binding as OrganismBannerBinding
        // The view model is null when the binding was never bound, and in that case no impression
        // is removed.
        tiledItemBinding.viewModel?.let { organismBanner ->
            impressionTracker.removeImpression(organismBanner.impressionData)
        }
    }

    fun setBannerContentDescription(context: Context, item: TemplateSection) {
        (item.viewModel as OrganismBanner).apply {
            // talkback_banner is formatted with the banner title as its argument.
            contentDescription =
                context.getString(
                    R.string.talkback_banner,
                    title
                )
        }
    }
    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        binding.setVariable(BR.viewModel, item.viewModel)
        setBannerContentDescription(binding.root.context, item)
    }

    override fun handleOnClick(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        binding.root.setOnClickListener {
            (item.viewModel as OrganismBanner)
                .callback
                .invoke((item.viewModel as OrganismBanner).impressionData.position)
        }
    }

    override fun isClickHandled(): Boolean = true
}
