package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemProgressUpdateEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemStateUpdateEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionStartWatchingUpdateEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.mapper.OfflineProductionMapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Service that gives access to the offline production table. It manages all interactions with [OfflineProductionDao].
 * It's also the entry point to filter, mapping and updated it every time required.
 */
class OfflineProductionDatabaseServiceImpl constructor(
    private val dao: OfflineProductionDao,
    private val mapper: OfflineProductionMapper
) : OfflineProductionDatabaseService {

    /**
     * Hot subject with no replay, so subscribers only see deletions made after they subscribe.
     * Only deleteProductionById feeds it, and it emits on success even when the returned row count
     * is 0.
     */
    private val productionDeletedSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Unlike the update methods below, this is a suspend call and returns no Completable, so the
     * update runs when it is called rather than on subscription.
     */
    override suspend fun updateStartWatching(
        productionId: String,
        currentTime: Long
    ) {
        val updateEntity = OfflineProductionStartWatchingUpdateEntity(
            productionId = productionId,
            startWatchingDate = currentTime
        )
        dao.updateStartWatchingDate(startWatchingUpdate = updateEntity)
    }

    /**
     * @param productionId The production id to delete from database.
     * @return The number of rows were deleted.
     */
    override fun deleteProductionById(productionId: String): Single<Int> =
        dao.deleteProductionById(productionId)
            .doOnSuccess { productionDeletedSubject.onNext(productionId) }

    /**
     * Subscribe to production deleted event. It's triggered after the production is deleted from database.
     * @return An [Observable] of production deleted with the ID of the deleted production as an argument.
     */
    override fun onProductionDeleted(): Observable<String> = productionDeletedSubject

    /**
     * @return All productions from database.
     */
    override fun getAllProductions(): Single<List<OfflineProductionItem>> =
        dao.findProductions()
            .map {
                it.map(mapper::mapToOfflineProductionItem)
            }

    /**
     * @param byDownloadDateDesc If true, order productions by downloaded date, descending. Otherwise, order
     * by downloaded date ascending.
     * @return All productions from database, sorted by download order.
     */
    override fun getSortedProductions(byDownloadDateDesc: Boolean): Flowable<List<OfflineProductionItem>> =
        dao.findSortedProductions(byDownloadDateDesc)
            .map {
                // Each emission from the DAO stream is mapped as a whole list, so every emission
                // reaches subscribers as one complete list.
                it.map(mapper::mapToOfflineProductionItem)
            }

    /**
     * @param productionIds List of production ids.
     * @param byDownloadDateDesc If true, order productions by downloaded date, descending. Otherwise, order
     * by downloaded date ascending.
     * @return Sorted productions from database by a list of production id as arguments.
     */
    override fun getSortedProductionsById(
        productionIds: List<String>,
        byDownloadDateDesc: Boolean
    ): Single<List<OfflineProductionItem>> =
        dao.findSortedProductionsByIds(productionIds, byDownloadDateDesc)
            .map {
                // Mapping keeps the DAO's order element for element, so the order of the result is
                // the DAO's and not the order of productionIds.
                it.map(mapper::mapToOfflineProductionItem)
            }

    /**
     * @param productionId The production id to find a production with.
     * @return Found production with a production [productionId]
     */
    override fun getProductionById(productionId: String): Single<OfflineProductionItem> =
        dao.findByProductionId(productionId).map(mapper::mapToOfflineProductionItem)


    /**
     * @param productionId The production id to find in database.
     * @return will emit a new production item every time the table is modified.
     */
    override fun getRealtimeProductionById(productionId: String): Flowable<OfflineProductionItem> =
        dao.findRealtimeByProductionId(productionId).map(mapper::mapToOfflineProductionItem)

    /**
     * @param currentDate The date to compare with license expiry date.
     * @return The production items that are not valid anymore.
     */
    override fun getInvalidProductions(currentDate: Long): Single<List<OfflineProductionItem>> =
        dao.findInvalidProductions(currentDate).map {
            // currentDate is passed straight to the DAO for the expiry comparison, so it must use
            // the same unit as the stored expiry dates.
            it.map(mapper::mapToOfflineProductionItem)
        }

    /**
     * @param byProgrammeId String programme id used to find associated productions, if there are any.
     * @return Flowable stream with local productions associated with the given byProgrammeId.
     */
    override fun getSortedProductionsByProgrammeId(byProgrammeId: String): Flowable<List<OfflineProductionItem>> =
        dao.findProductionsByProgrammeId(byProgrammeId).map {
            it.map(mapper::mapToOfflineProductionItem)
        }

    /**
     * Get a single production only if it has not expired
     * @param productionId Id of the [OfflineProductionItemEntity] to find
     * @param currentDate not forwarded to the DAO, which uses its own default for the comparison
     * @return the found [OfflineProductionItem] if it has not expired, else completes empty
     */
    override fun getUnexpiredProductionById(
        productionId: String,
        currentDate: Long
    ): Maybe<OfflineProductionItem> =
        dao.findUnexpiredProductionById(productionId).map(mapper::mapToOfflineProductionItem)


    /**
     * Update the download progress and downloaded size by a production with productionId as argument.
     * @param productionId The production id to update download status.
     * @param progress Update download progress, from [0-100].
     * @param downloadedSize Update downloaded size, in Bytes.
     * @return [Completable]
     */
    override fun updateDownloadPercentById(
        productionId: String,
        progress: Int,
        downloadedSize: Long
    ): Completable {
        // progress and downloadedSize are passed through as given; nothing here clamps progress to
        // 0-100 or checks the size.
        val progressUpdateEntity = OfflineProductionItemProgressUpdateEntity(
            productionId = productionId,
            downloadProgress = progress,
            size = downloadedSize
        )
        // Returns the DAO's Completable as is, so nothing is written until a caller subscribes to
        // it.
        return dao.updateDownloadProgressById(progressUpdateEntity)
    }


    /**
     * Update the download state by a production with productionId as argument.
     * @param productionId The production id to update download status.
     * @param downloadState Update download status.
     * @param downloadedSize Update downloaded size, in Bytes.
     * @return [Completable]
     */
    override fun updateDownloadStateById(
        productionId: String,
        downloadState: DownloadState,
        downloadedSize: Long
    ): Completable {
        // The state is stored as DownloadState.value, so changing those values would change how
        // rows already stored are read back.
        val stateUpdateEntity = OfflineProductionItemStateUpdateEntity(
            productionId = productionId,
            downloadState = downloadState.value,
            downloadedSize = downloadedSize
        )
        return dao.updateDownloadStateById(stateUpdateEntity)
    }

    /**
     * Insert a production in database.
     * @param item [OfflineProductionItem] to insert in database.
     * @return the [Long] inserted rowId
     */
    override fun insertProduction(item: OfflineProductionItem): Single<Long> =
        dao.insertProduction(mapper.mapToOfflineProductionEntity(item))

    /**
     * Insert a list of production in database.
     * @param items List of [OfflineProductionItem] to insert in database.
     * @return A [Single] list of inserted rowIds
     */
    override fun insertProductions(items: List<OfflineProductionItem>): Single<List<Long>> =
        dao.insertAllProductions(items.map { mapper.mapToOfflineProductionEntity(it) })

    /**
     * Delete all productions.
     * @return [Completable]
     */
    override fun deleteAllProductions(): Completable = dao.deleteAllProductions()
}
