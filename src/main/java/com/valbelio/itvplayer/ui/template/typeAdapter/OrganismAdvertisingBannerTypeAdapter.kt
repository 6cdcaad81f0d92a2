/*
 * Renders template sections whose view model is an OrganismAdvertisingBanner and reports their
 * visibility to a shared TemplateImpressionTracker. bind pushes the view model into the generated
 * binding and picks an accessibility label. onViewAttached stamps an absolute position and
 * registers the impression, and onViewDetached reads the view model back from the binding to
 * unregister it. The click listener reuses that stamped position, so a click reports the same
 * index as the impression.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.entities.feed.AdvertisingBanner
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.OrganismAdvertisingBannerBinding
import com.valbelio.itvplayer.ui.organism.OrganismAdvertisingBanner
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker

class OrganismAdvertisingBannerTypeAdapter(
    val impressionTracker: TemplateImpressionTracker
) : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {

    override fun isItemHandled(item: TemplateSection, position: Int): Boolean =
        item.viewModel is OrganismAdvertisingBanner

    override fun usesSharedViewPools(): Boolean = false

    override fun layout(): Int = R.layout.organism_advertising_banner

    override fun onViewAttached(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        val viewModel = item.viewModel as OrganismAdvertisingBanner
        // The position is offset by the featured slider count so indices continue after the
        // slider; for example, 3 slider items and adapter position 2 store 5.
        viewModel.impressionData.position = impressionTracker.getFeaturedSliderCount() + position
        impressionTracker.addImpression(viewModel.impressionData)
        viewModel.updateViewAttached(true)
    }

    override fun onViewDetached(binding: ViewDataBinding, position: Int) {
        // Detach receives no item, so the view model is recovered from the binding that bind
        // filled in. It is null if the view was never bound, and then no impression is removed.
        val tiledItemBinding = binding as OrganismAdvertisingBannerBinding
        val viewModel = tiledItemBinding.viewModel
        viewModel?.let { organismAdvertisingBanner ->
            impressionTracker.removeImpression(organismAdvertisingBanner.impressionData)
        }
        viewModel?.updateViewAttached(false)
    }

    fun setBannerContentDescription(context: Context, item: TemplateSection) {
        val viewModel = (item.viewModel as OrganismAdvertisingBanner)
        // Ad results get the advertising label; any other bannerResult, including null, falls back
        // to the generic banner label.
        viewModel.contentDescription = if (viewModel.bannerResult is AdvertisingBanner) {
            context.getString(R.string.talkback_advertising_banner)
        } else {
            context.getString(R.string.talkback_banner)
        }
    }
    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        binding.setVariable(BR.viewModel, item.viewModel)
        setBannerContentDescription(binding.root.context, item)
    }

    override fun handleOnClick(binding: ViewDataBinding, item: TemplateSection, position: Int) {
        // The listener reads impressionData.position at click time, so it sees the value last
        // written by onViewAttached.
        binding.root.setOnClickListener {
            (item.viewModel as OrganismAdvertisingBanner)
                .callback
                .invoke((item.viewModel as OrganismAdvertisingBanner).impressionData.position)
        }
    }

    override fun isClickHandled(): Boolean = true
}
