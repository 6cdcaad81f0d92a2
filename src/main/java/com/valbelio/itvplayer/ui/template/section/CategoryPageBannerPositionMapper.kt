package com.valbelio.itvplayer.ui.template.section

import com.valbelio.itvplayer.ui.organism.OrganismBanner
import com.valbelio.itvplayer.ui.organism.OrganismBannerWithButton
import com.valbelio.itvplayer.ui.organism.OrganismSlider

/**
 * In the case of the CategoryPage, a Banner keeps its position unless the category has a slider
 * with Grid layout, in which case this mapper removes it from this position.
 */
class CategoryPageBannerPositionMapper : TemplateSectionMapper {

    override fun shouldMapTemplateSection(templateSection: TemplateSection, position: Int) =
        templateSection.viewModel is OrganismBanner || templateSection.viewModel is OrganismBannerWithButton


    override fun map(
        templateSections: List<TemplateSection>,
        position: Int,
        isCompleted: Boolean
    ): List<TemplateSection> {

        // Fails with IllegalStateException for any section that is not a banner; an out-of-range
        // position fails earlier, on the list lookup.
        check(shouldMapTemplateSection(templateSections[position], position)) {
            "BannerPositionMapper does not handle this TemplateSection"
        }

        // Only return a value once the sections are completed
        if (isCompleted.not()) {
            // A grid slider may still arrive in a later section, so the banner is withheld until
            // the whole feed is known.
            return emptyList()
        }

        // Check if the feed contains any slider with Grid layout
        val containsGrids = templateSections.any {
            (it.viewModel is OrganismSlider && it.viewModel.isGridLayout)
        }

        val section = templateSections[position]

        // CategoryPageLayoutMapper emits the first banner next to the grid itself, so here it is
        // dropped whenever a grid exists.
        return if (containsGrids) {
            // If there is any sliders with Grid layout, we do not show the banner in this position
            emptyList()
        } else {
            // Otherwise is shows up as per usual
            listOf(section)
        }
    }

}
