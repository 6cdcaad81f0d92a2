/*
 * Defines what the presenter and adapter share: typed access to sections and rebuilding them from
 * programmes.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.SectionManager
import com.valbelio.itvplayer.ui.main.dontmiss.sections.DontMissSection

interface DontMissSectionManager : SectionManager {

    fun getSection(index: Int): DontMissSection

    fun populate(programmes: List<Programme>)
}
