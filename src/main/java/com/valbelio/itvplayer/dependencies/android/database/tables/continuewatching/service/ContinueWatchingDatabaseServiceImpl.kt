/*
 * Adapts the continue-watching DAO to the domain service. Each call maps domain items to database
 * entities on the way in, and entities back to items on the way out, through the mapper. Apart
 * from that mapping, the DAO's Rx stream is returned unchanged.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.service

import com.valbelio.itvplayer.database.ContinueWatchingDatabaseService
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.dao.ContinueWatchingItemDao
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper.ContinueWatchingMapper
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ContinueWatchingDatabaseServiceImpl(
    private val dao: ContinueWatchingItemDao,
    private val mapper: ContinueWatchingMapper
) : ContinueWatchingDatabaseService {

    override fun insertItem(
        continueWatchingItem: ContinueWatchingItem
    ): Completable = dao.insertContinueWatchingItem(
        mapper.mapItemToEntity(continueWatchingItem)
    )

    override fun updateContinueWatchingItem(
        continueWatchingItem: ContinueWatchingItem
    ): Completable = dao.updateContinueWatchingItem(
        mapper.mapItemToEntity(continueWatchingItem)
    )

    /**
     * Errors from the DAO Single pass through map untouched, so callers see them as errors rather
     * than as a mapped item.
     */
    override fun findContinueWatchingItemById(
        productionId: String
    ): Single<ContinueWatchingItem> = dao.findContinueWatchingItemById(productionId)
        .map { continueWatchingItemEntity ->
            mapper.mapEntityToItem(continueWatchingItemEntity)
        }

    /**
     * Each emission of the DAO Flowable is remapped as a whole list, so an empty list from the DAO
     * stays an empty list.
     */
    override fun getContinueWatchingItems(): Flowable<List<ContinueWatchingItem>> =
        dao.getContinueWatchingItems().map { list ->
            list.map { entity ->
                mapper.mapEntityToItem(entity)
            }
        }

    override fun getLatestContinueWatchingItem(): Single<ContinueWatchingItem> =
        dao.getLatestContinueWatchingItem()
            .map { entity -> mapper.mapEntityToItem(entity) }

    /**
     * ignoreElement drops whatever the DAO returns for the delete and keeps only success or
     * failure.
     */
    override fun deleteContinueWatchingItemById(productionId: String): Completable =
        dao.deleteContinueWatchingItemById(productionId).ignoreElement()

    override fun clearContinueWatchingItems(): Completable =
        dao.deleteAllContinueWatchingItems()
}
