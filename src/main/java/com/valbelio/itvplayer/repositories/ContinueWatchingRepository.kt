/*
 * Keeps resume points for productions: the sync calls copy API state into the database,
 * getContinueWatchingItems streams stored items as a Flowable, and update, clear and
 * mark-non-downloadable calls return Completables.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.feed.ResumableItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ContinueWatchingRepository {

    fun syncContinueWatchingApiToDatabase(): Completable

    fun syncContinueWatchingApiToDatabase(profileId: String): Completable

    fun getContinueWatchingItems(): Flowable<List<ContinueWatchingItem>>

    fun getLatestContinueWatchingItem(): Single<ContinueWatchingItem>

    fun findContinueWatchingItemById(productionId: String): Single<ContinueWatchingItem>

    fun updateContinueWatchingItem(
        continueWatchingItem: ContinueWatchingItem
    ): Completable

    fun updateContinueWatchingItem(
        resumableItem: ResumableItem,
        lastPlayedPositionInMs: Long,
        mainContentDurationInMs: Long,
        availabilityEnd: Long?
    ): Completable

    /**
     * Both createDefault overloads return an item directly rather than a Completable, so storing
     * it takes a separate updateContinueWatchingItem call.
     */
    fun createDefaultContinueWatchingItem(resumableItem: ResumableItem): ContinueWatchingItem

    fun createDefaultContinueWatchingItem(
        resumableItem: ResumableItem,
        lastPlayedPositionInMs: Long,
        mainContentDurationInMs: Long?
    ): ContinueWatchingItem

    fun clearContinueWatchingItems(): Completable

    fun updateContinueWatchingItemAsNonDownloadable(productionId: String): Completable
}
