package com.valbelio.itvplayer.database

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Abstracts the database related to the Continue Watching list.
 */
interface ContinueWatchingDatabaseService {

    /**
     * Returns a [Flowable] of the list of [ContinueWatchingItem] items.
     */
    fun getContinueWatchingItems(): Flowable<List<ContinueWatchingItem>>

    /**
     * Returns a [ContinueWatchingItem] with the matching id wrapped in a [Single].
     */
    fun findContinueWatchingItemById(productionId: String): Single<ContinueWatchingItem>

    /**
     * Returns latest [ContinueWatchingItem].
     */
    fun getLatestContinueWatchingItem(): Single<ContinueWatchingItem>

    /**
     * Inserts a [ContinueWatchingItem] item into the database.
     */
    fun insertItem(continueWatchingItem: ContinueWatchingItem): Completable

    /**
     * Changes an item that is already stored. New items go through insertItem.
     */
    fun updateContinueWatchingItem(continueWatchingItem: ContinueWatchingItem): Completable

    /**
     * Uses the same productionId key as findContinueWatchingItemById.
     */
    fun deleteContinueWatchingItemById(productionId: String): Completable

    /**
     * Removes every item, where deleteContinueWatchingItemById removes one.
     */
    fun clearContinueWatchingItems(): Completable
}
