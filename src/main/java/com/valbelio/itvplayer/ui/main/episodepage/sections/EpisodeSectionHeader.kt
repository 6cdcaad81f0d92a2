/*
 * Header section whose title, optional logo URL and box-set flag are given at construction and can
 * be changed later; its item kind is chosen by the caller rather than fixed.
 */
package com.valbelio.itvplayer.ui.main.episodepage.sections

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType

class EpisodeSectionHeader(
    var title: String,
    var logoUrl: String?,
    var isBoxSet: Boolean,
    override val itemType: EpisodeItemType
) : EpisodeSection {
    /**
     * Progress starts at zero and the other slots at null until assigned.
     */
    override var watchedProgressFraction: Float = 0f
    override var historyItem: HistoryItem? = null
    override var production: Production? = null
}
