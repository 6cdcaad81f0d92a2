/*
 * Binds any section whose view model is an OrganismHeader to the header layout as its viewModel
 * variable. It reports no click handling and no shared view pool, and keeps no state of its own.
 */
package com.valbelio.itvplayer.ui.template.typeAdapter

import androidx.databinding.ViewDataBinding

import com.valbelio.itvplayer.ui.BR
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.organism.OrganismHeader
import com.valbelio.itvplayer.ui.template.section.TemplateSection

class OrganismHeaderItemTypeAdapter : TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection> {

    override fun isItemHandled(item: TemplateSection, position: Int): Boolean {
        return item.viewModel is OrganismHeader
    }

    override fun layout() = R.layout.organism_header

    override fun bind(binding: ViewDataBinding, item: TemplateSection, position: Int, size: Int) {
        binding.setVariable(BR.viewModel, item.viewModel as OrganismHeader)
    }

    override fun isClickHandled(): Boolean {
        return false
    }

    override fun usesSharedViewPools() = false
}
