/*
 * Models a feed block of pages under tab headers: it takes the whole grid row, has no item id or
 * content, and builds its impression record from its own id, title and feed type.
 */
package com.valbelio.itvplayer.ui.organism

import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.ui.molecule.MoleculeTabHeaders
import com.valbelio.itvplayer.ui.molecule.MoleculeViewPagerPage
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

data class OrganismViewPager(
    val id: String,
    val feedType: String,
    val title: String,
    val headerTabs: MoleculeTabHeaders?,
    val viewPagerPages: List<MoleculeViewPagerPage>? = null,
    val defaultSelectedTabIndex: Int = 0
) : Organism {

    override val itemId: Long? = null

    /**
     * Returns the total it is given, so the pager always spans every column.
     */
    override fun spanCount(totalSpans: Int) = totalSpans

    override val content: Long? = null

    val impressionData: ImpressionData = ImpressionData(
        atomId = this.id,
        title = this.title,
        componentType = ComponentType.PAGER,
        feedType = feedType
    )
}
