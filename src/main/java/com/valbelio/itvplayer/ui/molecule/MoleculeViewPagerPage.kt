/*
 * Describes one pager page by its id, feed type and page items. It also builds impression tracking
 * data for that page.
 */
package com.valbelio.itvplayer.ui.molecule

import androidx.compose.runtime.internal.StabilityInferred

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.atomicdesign.AtomicPageItem
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

@StabilityInferred(parameters = 0)
data class MoleculeViewPagerPage(
    val id: String,
    val feedType: String,
    val items: List<AtomicPageItem>
) : Molecule {
    override val itemId: Long?
        get() = null
    override val content: Long?
        get() = null
    /**
     * Built once from id and feedType, with the component type always set to slider. A copy() with
     * a new id builds new impression data.
     */
    val impressionData = ImpressionData(
        itemId = id,
        componentType = ComponentType.SLIDER,
        feedType = feedType
    )
}
