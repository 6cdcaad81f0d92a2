/*
 * Section for a divider row, carrying the same production, history and progress slots as the other
 * sections, starting as null and zero.
 */
package com.valbelio.itvplayer.ui.main.episodepage.sections

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType

class EpisodeSectionDivider : EpisodeSection {
    override var watchedProgressFraction: Float = 0f
    override var historyItem: HistoryItem? = null
    override var production: Production? = null
    /**
     * Constant getter, so every divider reports DIVIDER.
     */
    override val itemType get() = EpisodeItemType.DIVIDER
}
