package com.valbelio.itvplayer.ui.template.section

import android.content.Context

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismHeader
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.organism.OrganismSliderItem

/**
 * This mapper is responsible for changing the display based on the KidHome category page layout
 * rules.
 *
 * It handles two behaviours:
 *
 * 1. List title should be “A-Z” style [OrganismHeader]
 * 2. The grid items follow the title, with their impression positions shifted by one after the
 * first row when the grid slider is the only slider in the category
 *
 */
class KidHomePageCategoryPageLayoutMapper(
    val context: Context,
    val feedType: String,
    val numberOfColumns: Int,
    private val sliderAccessibilityHelper: SliderAccessibilityHelper,
) : TemplateSectionMapper {

    /**
     * Only grid sliders qualify; non-slider sections and non-grid sliders give false.
     */
    override fun shouldMapTemplateSection(templateSection: TemplateSection, position: Int) =
        (templateSection.viewModel as? OrganismSlider)?.isGridLayout == true

    override fun map(
        templateSections: List<TemplateSection>,
        position: Int,
        isCompleted: Boolean,
    ): List<TemplateSection> {

        // Guarantees the cast below succeeds; other sections fail with IllegalStateException.
        check(shouldMapTemplateSection(templateSections[position], position)) {
            "KidHomePageCategoryPageLayoutMapper does not handle this TemplateSection"
        }

        val gridSlider = templateSections[position].viewModel as OrganismSlider
        // One non-grid slider anywhere in the list stops the impression shift below.
        val containsCategorySliderWithoutGridLayout = templateSections.any {
            (it.viewModel as? OrganismSlider)?.isGridLayout == false
        }

        // The header always uses the A-Z string and ignores the slider's own title, so the content
        // description is always built.
        val gridSliderHeaderTitle = AtomText(
            context.getString(R.string.kid_home_a_z_header)
        )

        val gridSliderHeader =
            OrganismHeader(
                sliderId = gridSlider.id,
                title = gridSliderHeaderTitle,
                feedType = feedType,
                contentDescription = sliderAccessibilityHelper.getTitleContentDescription(
                    gridSliderHeaderTitle.text
                ),
            )

        val sliderHeaderTemplateSection = TemplateSection(gridSliderHeader, position)

        // Each item must be a MoleculeSliderItem, otherwise the cast throws ClassCastException.
        val gridSliderItems = gridSlider.items.mapIndexed { index, molecule ->
            val item =
                (molecule as MoleculeSliderItem)
                    .copy(componentType = ComponentType.GRID_ITEM)
                    .let {
                        OrganismSliderItem(it)
                    }

            // copy the impression position from the grid slider but add 1 if the item comes
            // after the first row of the grid
            item.moleculeSliderItem.impressionData.position =
                if (
                    !containsCategorySliderWithoutGridLayout &&
                    index >= numberOfColumns
                ) {
                    // With 4 columns, items 0–3 report positions 0–3 and item 4 reports 5; the
                    // shift applies even though this mapper inserts nothing after the first row.
                    index + 1
                } else {
                    index
                }
            // The section keeps the unshifted index; only the impression position is shifted.
            TemplateSection(item, index)
        }

        // Either way the header comes first and the items follow in their original order.
        return if (containsCategorySliderWithoutGridLayout) {

            // The slider IS NOT the only slider in the category:

            // 1. The slider title is displayed
            listOf(sliderHeaderTemplateSection) +
                    // 2. All items are displayed
                    gridSliderItems
        } else {

            // The slider IS the only slider in the category:

            // 1. The "A-Z" slider title is displayed
            listOf(sliderHeaderTemplateSection) +
                    // 2. The first row of the grid is displayed
                    gridSliderItems.subList(0, gridSliderItems.size.coerceAtMost(numberOfColumns)) +
                    // 3. The remaining grid is displayed
                    gridSliderItems.subList(
                        gridSliderItems.size.coerceAtMost(numberOfColumns),
                        gridSliderItems.size,
                    )
        }
    }
}
