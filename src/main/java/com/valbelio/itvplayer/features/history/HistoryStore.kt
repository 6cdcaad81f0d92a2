package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.entities.history.HistoryItem
import io.reactivex.Single

/**
 * Keeps one history item per production. putItem and clear return nothing, so callers cannot wait
 * for them.
 */
interface HistoryStore {

    /**
     * Gets history items sorted by most recently watched.
     */
    val items: Single<List<HistoryItem>>

    /**
     * Stores a single history item. If there already exists a history item for the production, then
     * replace it with the new item.
     *
     * @param historyItem item to add to store
     */
    fun putItem(historyItem: HistoryItem)

    fun clear()
}
