/*
 * Base for strategies that reorder template sections, with a helper that moves one section to a
 * target index through repeated adjacent swaps.
 */
package com.valbelio.itvplayer.ui.template.section

import androidx.annotation.VisibleForTesting
import java.util.Collections

/**
 * Handles sorting via the [sort] method.
 *
 * Also contains helper methods for sorting sections.
 */
abstract class TemplateSectionSorter {

    /**
     * Return the template sections sorted.
     */
    abstract fun sort(sections: List<TemplateSection>): List<TemplateSection>

    /**
     * Changes the given list in place, so it must be backed by a mutable list; e.g. moving D to
     * index 1 in [A,B,C,D] gives [A,B,D,C], then [A,D,B,C].
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun moveSection(
            sections: List<TemplateSection>,
            sectionToMove: TemplateSection,
            targetIndex: Int
    ) {
        // An out-of-range target or an absent section leaves the list as it is; lookups use
        // equals, so among equal duplicates only the first one moves.
        if (targetIndex !in sections.indices) return
        if (!sections.contains(sectionToMove)) return

        while (sections.indexOf(sectionToMove) > targetIndex) {
            val sourceIndex = sections.indexOf(sectionToMove)
            Collections.swap(sections, sourceIndex, sourceIndex - 1)
        }

        while (sections.indexOf(sectionToMove) < targetIndex) {
            val sourceIndex = sections.indexOf(sectionToMove)
            Collections.swap(sections, sourceIndex, sourceIndex + 1)
        }
    }
}
