/*
 * Contract for building and moving through the episode page's sections: populate fills them from
 * productions paired with their history, and select changes the current choice by index or by
 * production id.
 */
package com.valbelio.itvplayer.ui.main.episodepage.sections

import android.content.Context
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.library.sections.SectionManager
import com.valbelio.itvplayer.ui.main.episodepage.ProductionAndHistory

interface EpisodeSectionManager : SectionManager {

    val selectedSection: EpisodeSection?
    val selectedProduction: Production?
    val sectionIndex: Int
    /**
     * Positions of the hero top, header and details rows among the sections.
     */
    val heroTopIndex: Int
    val heroHeaderIndex: Int
    val heroDetailsIndex: Int

    fun populate(
        context: Context,
        productionsAndHistories: List<ProductionAndHistory>,
        selectedSectionIndex: Int,
    )

    /**
     * Unlike the id form, this overload reports a Boolean result.
     */
    fun select(index: Int): Boolean

    fun select(productionId: String)

    /**
     * The result is nullable, so callers must handle getting no section back.
     */
    fun getSection(index: Int): EpisodeSection?
}
