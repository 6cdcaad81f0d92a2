/*
 * Section that always reports the HERO_DETAILS kind; its production, history and progress start
 * empty and are assigned from outside.
 */
package com.valbelio.itvplayer.ui.main.episodepage.sections

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType

class EpisodeSectionDetails : EpisodeSection {
    override var watchedProgressFraction: Float = 0f
    override var historyItem: HistoryItem? = null
    override var production: Production? = null

    /**
     * A getter returning a constant, so no instance can report another kind.
     */
    override val itemType get() = EpisodeItemType.HERO_DETAILS
}
