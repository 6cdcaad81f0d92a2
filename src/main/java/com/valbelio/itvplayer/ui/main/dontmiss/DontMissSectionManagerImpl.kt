/*
 * Builds the Don't Miss sections from a flat programme list: every seventh programme, starting at
 * the first, becomes a hero section, and the rest become programme sections.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.SectionManagerImpl
import com.valbelio.itvplayer.ui.main.dontmiss.sections.DontMissSection
import com.valbelio.itvplayer.ui.main.dontmiss.sections.DontMissSectionHero
import com.valbelio.itvplayer.ui.main.dontmiss.sections.DontMissSectionProgramme

/**
 * Holds all the data shown in the Don't Miss tab.
 */
class DontMissSectionManagerImpl : SectionManagerImpl(), DontMissSectionManager {

    /**
     * The cast throws ClassCastException if a section that is not a DontMissSection is stored.
     */
    override fun getSection(index: Int): DontMissSection = sections[index] as DontMissSection

    /**
     * No position is ever a header in this tab.
     */
    override fun isHeader(position: Int): Boolean = false

    /**
     * Populates section manager with all the programmes in the Don't Miss tab.
     */
    override fun populate(programmes: List<Programme>) {
        // reset() runs before the empty check, so it is called even when the list is empty.
        reset()
        if (programmes.isEmpty()) return

        // For example, 21 programmes give heroes at indices 0, 7 and 14, and 8 programmes give
        // heroes at 0 and 7.
        programmes.mapIndexed { index, programme ->
            if (index % ITEMS_PER_SECTION == 0) {
                sections.add(DontMissSectionHero(programme))
            } else {
                sections.add(DontMissSectionProgramme(programme))
            }
        }
    }

    companion object {
        private const val ITEMS_PER_SECTION = 7
    }

}
