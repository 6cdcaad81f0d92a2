package com.valbelio.itvplayer.ui.main.categories.category

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.SectionManager
import com.valbelio.itvplayer.ui.main.categories.category.sections.CategorySection

/**
 * This [SectionManager] interface supports two extra methods. One that returns the section at a given index (via an API
 * with concrete types) and a method to modify the list or sections.
 */
interface CategorySectionManager : SectionManager {

    fun getSection(index: Int): CategorySection
    /**
     * Replaces all current sections with an optional header followed by one section per programme.
     */
    fun populate(title: String, programmes: List<Programme>)
}
