/*
 * Gives the domain layer its continue-watching storage by wrapping a DAO and passing every row
 * through the mapper, in both directions. Suspend lookups switch to the injected IO dispatcher.
 * List queries are flows that skip repeated equal lists before mapping. The Rx methods map the
 * DAO's Single without choosing a scheduler. Expiry cleanup takes one snapshot of all rows,
 * compares each availability end with the current time through TimeUtils, and deletes expired rows
 * by production id.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.service

import com.valbelio.itvplayer.core.domain.database.ContinueWatchingDatabase
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper.ContinueWatchingMapper

import io.reactivex.Single

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class ContinueWatchingDatabaseImpl(
    private val dao: ContinueWatchingItemDao,
    private val mapper: ContinueWatchingMapper,
    private val timeUtils: TimeUtils,
    private val ioDispatcher: CoroutineDispatcher,
) : ContinueWatchingDatabase {

    override suspend fun clearAllContinueWatchingItems() {
        dao.deleteAllContinueWatchingItems()
    }

    override suspend fun clearContinueWatchingItemsWithUnknownProfileId() {
        dao.deleteContinueWatchingItemsWithUnknownProfileId()
    }

    /**
     * Runs both the DAO lookup and the mapping on ioDispatcher, so a caller on the main thread is
     * not blocked.
     */
    override suspend fun findContinueWatchingItem(productionId: String, profileId: String) =
        withContext(context = ioDispatcher) {
            dao.findContinueWatchingItem(productionId, profileId)
                .let { mapper.mapEntityToItem(it) }
        }

    override fun findContinueWatchingItemRx(productionId: String, profileId: String): Single<ContinueWatchingItem> =
        dao.findContinueWatchingItemRx(productionId, profileId)
            .map(mapper::mapEntityToItem)

    /**
     * Covers all profiles. distinctUntilChanged drops a list equal to the one before, so an
     * unchanged table is not remapped. mapLatest abandons a mapping still running when a newer
     * list arrives. flowOn moves the DAO collection and the mapping onto ioDispatcher, while
     * collectors keep their own context.
     */
    override fun getContinueWatchingItems(): Flow<List<ContinueWatchingItem>> =
        dao.getContinueWatchingItems()
            .distinctUntilChanged()
            .mapLatest { list -> list.map { mapper.mapEntityToItem(continueWatchingItemEntity = it) } }
            .flowOn(context = ioDispatcher)

    /**
     * Same pipeline as the overload above, with rows limited to one profile by the DAO.
     */
    override fun getContinueWatchingItems(profileId: String): Flow<List<ContinueWatchingItem>> =
        dao.getContinueWatchingItems(profileId)
            .distinctUntilChanged()
            .mapLatest { list -> list.map { mapper.mapEntityToItem(continueWatchingItemEntity = it) } }
            .flowOn(context = ioDispatcher)

    override fun getLatestContinueWatchingItem(): Single<ContinueWatchingItem> =
        dao.getLatestContinueWatchingItem()
            .map(mapper::mapEntityToItem)

    override fun getLatestContinueWatchingItem(profileId: String): Single<ContinueWatchingItem> =
        dao.getLatestContinueWatchingItem(profileId)
            .map(mapper::mapEntityToItem)

    override suspend fun insertItem(continueWatchingItem: ContinueWatchingItem) {
        mapper.mapItemToEntity(continueWatchingItem)
            .also { dao.insertContinueWatchingItem(it) }
    }

    /**
     * Checks the items of every profile. An empty availabilityEnd is never treated as expired, and
     * the isNotEmpty check also keeps convertIso8601 from being called with an empty string.
     */
    override suspend fun removeExpiredContinueWatchingItemsFromDB() {
        // first() reads just the current list and stops collecting, so the deletes below cannot
        // set off another pass over a fresh emission.
        getContinueWatchingItems().first()
            .forEach {
                // An item is expired once the current time is past its availability end.
                if (it.availabilityEnd.isNotEmpty() &&
                    timeUtils.isAfter(timeUtils.now(), timeUtils.convertIso8601(it.availabilityEnd))
                ) {
                    // Only the production id is passed, not the profile id.
                    deleteContinueWatchingItem(it.productionId)
                }
            }
    }

    override suspend fun updateContinueWatchingItem(continueWatchingItem: ContinueWatchingItem) {
        mapper.mapItemToEntity(continueWatchingItem)
            .also { dao.updateContinueWatchingItem(it) }
    }

    override suspend fun deleteContinueWatchingItem(productionId: String) {
        dao.deleteContinueWatchingItem(productionId)
    }
}
