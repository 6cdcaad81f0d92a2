package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem

/**
 * Slider item organism
 *
 * @property moleculeSliderItem The item in a slider
 */
data class OrganismSliderItem(
    val moleculeSliderItem: MoleculeSliderItem,
) : Organism {
    /**
     * It has no id or content value, unlike OrganismSlider.
     */
    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null
    /**
     * The item takes a single column.
     */
    override fun spanCount(columnCount: Int) = 1
}
