/*
 * Displays OrganismHeader sections with the organism_category_header layout and only binds the
 * view model; it sets no click handling and tracks no impressions.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding
import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.organism.OrganismHeader
import com.valbelio.itvplayer.ui.template.section.TemplateSection

class OrganismCategoryHeaderItemTypeAdapter :
    TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {
    override fun isItemHandled(item: TemplateSection, position: Int): Boolean =
        item.viewModel is OrganismHeader

    override fun usesSharedViewPools(): Boolean = false

    override fun layout(): Int = R.layout.organism_category_header
    override fun isClickHandled(): Boolean = false
    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        // The cast throws if the view model is not an OrganismHeader, which isItemHandled rules
        // out for the items it accepts.
        binding.setVariable(BR.viewModel, item.viewModel as OrganismHeader)
    }
}
