/*
 * Displays OrganismEmptyMessage sections with the organism_empty_message layout by setting the
 * view model on the binding; clicks are not handled and no impressions are tracked.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.organism.OrganismEmptyMessage
import com.valbelio.itvplayer.ui.template.section.TemplateSection

class OrganismEmptyMessageTypeAdapter :
    TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {
    override fun isItemHandled(item: TemplateSection, position: Int): Boolean =
        item.viewModel is OrganismEmptyMessage

    override fun usesSharedViewPools(): Boolean = false

    override fun layout(): Int = R.layout.organism_empty_message
    override fun isClickHandled(): Boolean = false
    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        // The view model is passed without a cast, since setVariable accepts any object.
        binding.setVariable(BR.viewModel, item.viewModel)
    }
}
