/*
 * Wraps one production and its viewing history as a list row that the section manager can select
 * and copy into the hero.
 */
package com.valbelio.itvplayer.ui.main.episodepage.sections

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.ui.main.episodepage.ProductionAndHistory
import com.valbelio.itvplayer.ui.main.episodepage.items.EpisodeItemType

class EpisodeSectionProduction(productionsAndHistories: ProductionAndHistory) :
    EpisodeSection {

    override var production: Production? = productionsAndHistories.production
    override var historyItem: HistoryItem? = productionsAndHistories.historyItem
    /**
     * Progress starts from the history's played fraction, or from 0 when there is no history.
     */
    override var watchedProgressFraction: Float =
        productionsAndHistories.historyItem?.playedPercentageFraction ?: 0f

    override val itemType: EpisodeItemType
        get() = EpisodeItemType.PRODUCTION
}
