package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.infrastructure.streams.Irrelevant
import io.reactivex.Single

/**
 * Storage backend for HistoryStore. put writes a whole list, not a single item.
 */
interface HistoryPersister {

    /**
     * Persist a list of history items.
     */
    fun put(items: List<HistoryItem>): Single<Irrelevant>

    /**
     * Retrieve a list of stored history items.
     */
    fun get(): Single<List<HistoryItem>>
}
