/*
 * Contract that mixes three styles: Flows to observe the stored items, RxJava Singles for one-shot
 * reads, and suspend calls to sync from the API, update, clear and look up items. The sync
 * overloads take either the user and active profile explicitly or nothing at all. The update
 * overloads take either the playback figures or a whole item.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.ResumableItem
import com.valbelio.itvplayer.core.model.user.User
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * The continue watching items of the current profile, kept in the database and synced with the
 * content service.
 */
interface ContinueWatchingRepository {
    fun getContinueWatchingItems(): Flow<List<ContinueWatchingItem>>

    /**
     * Overload taking an active child profile id, which may be null.
     */
    fun getContinueWatchingItems(activeChildProfileId: String?): Flow<List<ContinueWatchingItem>>

    fun getLatestContinueWatchingItem(): Single<ContinueWatchingItem>

    fun createDefaultContinueWatchingItem(
        resumableItem: ResumableItem,
        profileId : String,
    ): ContinueWatchingItem

    /**
     * Unlike the two-argument overload, takes the played position and a nullable main content
     * duration, both in milliseconds.
     */
    fun createDefaultContinueWatchingItem(
        resumableItem: ResumableItem,
        lastPlayedPositionInMs: Long,
        mainContentDurationInMs: Long?,
        profileId : String,
    ): ContinueWatchingItem

    suspend fun syncContinueWatchingApiToDatabase(
        user: User,
        activeProfileId: String,
    )

    suspend fun syncContinueWatchingApiToDatabase()

    suspend fun updateContinueWatchingItem(resumableItem: ResumableItem, lastPlayedPositionInMs: Long, mainContentDurationInMs: Long, availabilityEnd: Long?)

    suspend fun updateContinueWatchingItem(continueWatchingItem: ContinueWatchingItem)

    suspend fun updateContinueWatchingItemAsNonDownloadable(productionId: String)

    suspend fun clearContinueWatchingItems()

    /**
     * Takes a callback rather than returning a value.
     */
    suspend fun clearContinueWatchingItemsWithUnknownProfileId(callback: () -> Unit)

    suspend fun findContinueWatchingItem(productionId: String): ContinueWatchingItem?

    fun findContinueWatchingItemRx(
        productionId: String
    ): Single<ContinueWatchingItem>
}

