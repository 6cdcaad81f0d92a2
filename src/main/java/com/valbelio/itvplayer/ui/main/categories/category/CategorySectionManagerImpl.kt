package com.valbelio.itvplayer.ui.main.categories.category

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.SectionManagerImpl
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategoryHeader
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategoryItemType
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategorySection
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategorySectionProgramme

/**
 * This [SectionManager] supports two extra methods. One that returns the section at a given index (via an API
 * with concrete types) and a method to modify the list or sections.
 */
class CategorySectionManagerImpl : SectionManagerImpl(), CategorySectionManager {

    /**
     * Throws for an index out of range or for a section that is not a CategorySection.
     */
    override fun getSection(index: Int) = sections[index] as CategorySection

    override fun populate(title: String, programmes: List<Programme>) {
        // Clears previous sections first, so an empty programme list leaves no items rather than
        // stale ones.
        reset()

        if (programmes.isEmpty()) return

        // Add a header if a title is provided.
        if (!title.isBlank()) {
            // The header goes into both headers and sections, and it takes position 0 ahead of the
            // programmes.
            addHeader(title)
        }

        programmes.map {
            sections.add(CategorySectionProgramme(it))
        }
    }

    private fun addHeader(title: String): CategoryHeader {
        val category = CategoryHeader(title)
        headers.add(category)
        sections.add(category)

        return category
    }

    override fun isHeader(position: Int) =
            getSection(position).itemType == CategoryItemType.HEADER
}
