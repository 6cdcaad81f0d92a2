package com.valbelio.itvplayer.ui.template.section

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismHeader
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.organism.OrganismSliderItem

/**
 * This mapper is responsible for changing the display based on the collection page layout rules.
 *
 * It handles two behaviours:
 *
 * 1. It turn the [OrganismSlider] title into a section title ([OrganismHeader])
 * 2. It also sets the layout as grid for all the [OrganismSliderItem]
 */
class CollectionPageLayoutMapper(
    val feedType: String,
    private val sliderAccessibilityHelper: SliderAccessibilityHelper
) : TemplateSectionMapper {

    /**
     * Only grid sliders qualify; anything else gives false.
     */
    override fun shouldMapTemplateSection(templateSection: TemplateSection, position: Int) =
        (templateSection.viewModel as? OrganismSlider)?.isGridLayout == true

    override fun map(
        templateSections: List<TemplateSection>,
        position: Int,
        isCompleted: Boolean
    ): List<TemplateSection> {

        // Guarantees the cast below succeeds; other sections fail with IllegalStateException.
        check(shouldMapTemplateSection(templateSections[position], position)) {
            "CollectionPageLayoutMapper does not handle this TemplateSection"
        }

        val slider = templateSections[position].viewModel as OrganismSlider

        // Create slider header
        val sliderHeader =
            OrganismHeader(
                sliderId = slider.id,
                title = slider.header.title,
                feedType = feedType,
                columns = 2,
                contentDescription = slider.header.title?.let {
                    sliderAccessibilityHelper.getTitleContentDescription(it.text)
                }
            )

        val sliderHeaderTemplateSection = TemplateSection(sliderHeader, position)

        // Each item must be a MoleculeSliderItem, otherwise the cast throws ClassCastException.
        val itemsTemplateSection = slider.items.mapIndexed { index, molecule ->
            val item =
                (molecule as MoleculeSliderItem)
                    .copy(componentType = ComponentType.GRID_ITEM)
                    .let {
                        OrganismSliderItem(it)
                    }

            // copy the impression position from the grid slider
            item.moleculeSliderItem.impressionData.position = index
            // The header occupies the first slot, so the first item sits at section position 1
            // while its impression position stays 0.
            TemplateSection(item, index + 1)
        }

        // isCompleted has no effect; the output is always the header followed by every item, even
        // when the slider has no items.
        return listOf(sliderHeaderTemplateSection) + itemsTemplateSection
    }
}
