package com.valbelio.itvplayer.features.history

import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.history.HistoryItem
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Records watched productions and reads back positions and content break status by production ID.
 * When lastWatchedTimestamp is null, HistoryControllerImpl uses the current time.
 */
interface HistoryController {

    /**
     * Add an item to the history of items watched
     */
    fun addToHistory(
        playableItem: PlayableItem,
        lastPlayedPositionInMs: Long,
        watchedStatusOfContentBreaks: List<Boolean>,
        mainContentDurationInMs: Long,
        lastWatchedTimestamp: Long? = null
    )

    /**
     * Retrieve an items watched breaks.
     *
     */
    fun getContentBreaksWatchedStatusForItem(productionId: String): Single<List<Boolean>>

    /**
     * Get the history items as a sorted list.
     */
    fun getHistory(): Single<List<HistoryItem>>

    /**
     * Get a history item by its production ID.
     */
    fun getHistoryItem(productionId: String): Maybe<HistoryItem>

    /**
     * Return the last played position for an item.
     */
    fun getLastPlayedPositionForItem(productionId: String): Single<Long>
}
