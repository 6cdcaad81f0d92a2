package com.valbelio.itvplayer.ui.main.episodepage

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.history.HistoryItem

/**
 * Pairs a production with its associated history item, if there is one.
 */
data class ProductionAndHistory(
    val production: Production,
    var historyItem: HistoryItem?
)
