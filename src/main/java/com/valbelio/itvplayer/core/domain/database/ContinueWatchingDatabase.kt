/*
 * Serves continue watching items from the local database in three styles. Suspend calls handle
 * writes and single lookups, Flows return the item lists, and RxJava Single returns latest-item
 * and single-item lookups. Most reads come in two forms, across all profiles or for one profile
 * id.
 */
package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * The continue watching items kept in the local database.
 */
interface ContinueWatchingDatabase {
    suspend fun clearAllContinueWatchingItems()

    suspend fun clearContinueWatchingItemsWithUnknownProfileId()

    suspend fun findContinueWatchingItem(productionId: String, profileId: String): ContinueWatchingItem?

    fun findContinueWatchingItemRx(productionId: String, profileId: String): Single<ContinueWatchingItem>

    fun getContinueWatchingItems(): Flow<List<ContinueWatchingItem>>

    fun getContinueWatchingItems(profileId: String): Flow<List<ContinueWatchingItem>>

    fun getLatestContinueWatchingItem(): Single<ContinueWatchingItem>

    fun getLatestContinueWatchingItem(profileId: String): Single<ContinueWatchingItem>

    suspend fun insertItem(continueWatchingItem: ContinueWatchingItem)

    suspend fun removeExpiredContinueWatchingItemsFromDB()

    suspend fun updateContinueWatchingItem(continueWatchingItem: ContinueWatchingItem)

    /**
     * Takes only the production id, unlike the lookups, which also need a profile id.
     */
    suspend fun deleteContinueWatchingItem(productionId: String)
}
