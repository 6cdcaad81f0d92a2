/*
 * Wraps an organism view model as a recycler adapter item whose id comes from its display slot and
 * whose content key comes from the view model's class.
 */
package com.valbelio.itvplayer.ui.template.section

import com.valbelio.itvplayer.ui.organism.Organism
import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter
import java.util.Objects

data class TemplateSection(
        val viewModel: Organism,
        val displayIndex: Int,
        val required: Boolean
) : TemplateEngineRecyclerViewAdapter.RecyclerAdapterItem {

    override fun getItemId(): Long = Objects.hash(displayIndex).toLong()

    /**
     * Two organisms of the same class give equal content keys, whatever data they hold.
     */
    override fun getContent(): Long = Objects.hash(viewModel.javaClass.name).toLong()
}
