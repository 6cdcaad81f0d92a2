package com.valbelio.itvplayer.ui.template.section

import android.content.Context

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismBanner
import com.valbelio.itvplayer.ui.organism.OrganismBannerWithButton
import com.valbelio.itvplayer.ui.organism.OrganismHeader
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.organism.OrganismSliderItem

/**
 * This mapper is responsible for changing the display based on the category page layout rules.
 *
 * It handles two behaviours:
 *
 * 1. If the category also has sliders without grid layout:
 *  - The first banner, if any, is displayed at the beginning
 *  - The slider title is used as [OrganismHeader], followed by all the grid items
 * 2. In all other cases:
 *  - List title should be “All Programmes” style [OrganismHeader]
 *  - The first banner, if any, is displayed after the first row of the grid
 */
class CategoryPageLayoutMapper(
    val context: Context,
    val feedType: String,
    val categoryName: String,
    val numberOfColumns: Int,
    private val sliderAccessibilityHelper: SliderAccessibilityHelper
) : TemplateSectionMapper {

    /**
     * Only grid sliders qualify; non-slider sections and non-grid sliders give false.
     */
    override fun shouldMapTemplateSection(templateSection: TemplateSection, position: Int) =
        (templateSection.viewModel as? OrganismSlider)?.isGridLayout == true

    override fun map(
        templateSections: List<TemplateSection>,
        position: Int,
        isCompleted: Boolean
    ): List<TemplateSection> {

        // Guarantees the cast below succeeds; calling this for any other section fails with
        // IllegalStateException.
        check(shouldMapTemplateSection(templateSections[position], position)) {
            "CategoriesPageLayoutMapper does not handle this TemplateSection"
        }

        val gridSlider = templateSections[position].viewModel as OrganismSlider
        // Looks at every section, before or after the grid, so one non-grid slider anywhere
        // switches to the "other sliders" layout.
        val containsCategorySliderWithoutGridLayout = templateSections.any {
            (it.viewModel as? OrganismSlider)?.isGridLayout == false
        }

        // If the category name is "Audio described" we use a different method for getting the title
        val audioDescribedTitle = gridSlider.header.title
        // The slider's own title replaces the category name only for the audio described category,
        // and only when that title is not null.
        val typeSafeCategoryName =
            if (audioDescribedTitle != null && shouldUseSliderTitle(categoryName)) {
                audioDescribedTitle.text
            } else {
                categoryName
            }

        // If there are other sliders in this category
        // the title of the page should match the title of the slider
        // Otherwise displays the "All Programmes" title

        val gridSliderHeaderTitle = if (containsCategorySliderWithoutGridLayout) {
            // This title can be null, in which case the header has no title and no content
            // description.
            gridSlider.header.title
        } else if (shouldUseSliderTitle(categoryName)) {
            AtomText(
                String.format(
                    context.getString(R.string.category_all_programmes_header),
                    context.getString(R.string.audio_described)
                )
            )
        } else {
            AtomText(
                String.format(
                    context.getString(R.string.category_all_programmes_header),
                    typeSafeCategoryName
                )
            )
        }

        // Create slider header
        val gridSliderHeader =
            OrganismHeader(
                sliderId = gridSlider.id,
                title = gridSliderHeaderTitle,
                feedType = feedType,
                contentDescription = gridSliderHeaderTitle?.let {
                    // Content description is only built when there is a title.
                    sliderAccessibilityHelper.getTitleContentDescription(it.text)
                },
            )

        val sliderHeaderTemplateSection = TemplateSection(gridSliderHeader, position)

        // We check if there are any banners in this layout, and fetch the first
        val seeAllTemplateSection = templateSections.firstOrNull {
            // Only the first banner is placed next to the grid; any later banners are not used
            // here.
            it.viewModel is OrganismBanner || it.viewModel is OrganismBannerWithButton
        }

        // Every item must be a MoleculeSliderItem, otherwise the cast throws ClassCastException.
        val gridSliderItems = gridSlider.items.mapIndexed { index, molecule ->
            val item =
                (molecule as MoleculeSliderItem)
                    .copy(componentType = ComponentType.GRID_ITEM)
                    .let {
                        OrganismSliderItem(it)
                    }

            // copy the impression position from the grid slider but add 1 if the item comes
            // after the first row of the grid
            item.moleculeSliderItem.impressionData.position = if (
                !containsCategorySliderWithoutGridLayout &&
                index >= numberOfColumns &&
                seeAllTemplateSection != null
            ) {
                // so it makes up for the section that needs to be added in between
                index + 1
            } else {
                // With 3 columns and a banner on a grid-only page, items 0–2 keep positions 0–2,
                // the banner takes 3 and item 3 reports 4.
                index
            }
            // The section keeps the unshifted index; only the impression position accounts for the
            // banner.
            TemplateSection(item, index)
        }

        // Update the banner's impression data for its new position
        val bannerTemplateSection =
            seeAllTemplateSection?.copyBannerImpressionData(
                gridSlider.id,
                !containsCategorySliderWithoutGridLayout,
                position
            )

        // The banner's impression position set above must match where it is placed in the list
        // below.
        return if (containsCategorySliderWithoutGridLayout) {

            // The slider IS NOT the only slider in the category:

            // 1. The banner is displayed at the beginning:
            listOfNotNull(bannerTemplateSection) +
                    // 2. The slider title is displayed
                    listOf(sliderHeaderTemplateSection) +
                    // 3. All items are displayed
                    gridSliderItems
        } else {

            // The slider IS the only slider in the category:

            // 1. The "All Programmes" slider title is displayed
            listOf(sliderHeaderTemplateSection) +
                    // 2. The first row of the grid is displayed
                    gridSliderItems.subList(0, gridSliderItems.size.coerceAtMost(numberOfColumns)) +
                    // 3. The banner is displayed
                    listOfNotNull(bannerTemplateSection) +
                    // 4. The remaining grid is displayed
                    gridSliderItems.subList(
                        gridSliderItems.size.coerceAtMost(numberOfColumns),
                        gridSliderItems.size
                    )
        }
    }

    /**
     * Returns a copy with the banner's component type, id and impression position set for its
     * place relative to the grid.
     */
    fun TemplateSection.copyBannerImpressionData(
        parentId: String,
        // when true, the banner is displayed within the grid
        isPartOfGrid: Boolean,
        gridPosition: Int
    ): TemplateSection {

        // Inside the grid the banner reports the slider's id and GRID_BANNER, so it is tracked as
        // part of that grid.
        val componentType = if (isPartOfGrid) ComponentType.GRID_BANNER else ComponentType.BANNER

        // Within the grid the banner follows the first row, otherwise it takes the position
        // before the grid
        val impressionPosition = if (isPartOfGrid) numberOfColumns else gridPosition - 1

        // Sections that are not banners are returned unchanged.
        return when (val banner = viewModel) {
            is OrganismBanner -> {
                copy(
                    viewModel = banner.copy(
                        id = if (isPartOfGrid) parentId else banner.impressionData.id,
                        componentType = componentType,
                    ).apply {
                        // Set after the copy so the new position is recorded on the banner placed
                        // next to the grid.
                        impressionData.position = impressionPosition
                    }
                )
            }
            is OrganismBannerWithButton -> {
                copy(
                    viewModel = banner.copy(
                        id = if (isPartOfGrid) parentId else banner.impressionData.id,
                        componentType = componentType
                    ).apply {
                        impressionData.position = impressionPosition
                    }
                )
            }
            else -> this
        }
    }

    fun shouldUseSliderTitle(categoryName: String): Boolean {
        // Exact comparison with the localized resource string, so it only matches a category name
        // in the current locale.
        return categoryName == context.getString(R.string.audio_described_short)
    }
}
