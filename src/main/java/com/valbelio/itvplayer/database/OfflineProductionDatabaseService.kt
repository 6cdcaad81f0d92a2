package com.valbelio.itvplayer.database

import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Abstracts the database related to the Offline Downloads functionality.
 */
interface OfflineProductionDatabaseService {

    /**
     * Returns a [Single] of the list of [OfflineProductionItem] items.
     */
    fun getAllProductions(): Single<List<OfflineProductionItem>>

    /**
     * Returns a [Flowable] of the list of [OfflineProductionItem] items sorted by downloadDate.
     * @param byDownloadDateDesc sort direction, true == DESC, false == ASC
     */
    fun getSortedProductions(byDownloadDateDesc: Boolean): Flowable<List<OfflineProductionItem>>

    /**
     * Returns a [Single] of the list of [OfflineProductionItem] items matching the
     * provided list of productionIds sorted by downloadDate.
     * @param productionIds list of productionIds to search for
     * @param byDownloadDateDesc sort direction, true == DESC, false == ASC
     */
    fun getSortedProductionsById(
        productionIds: List<String>,
        byDownloadDateDesc: Boolean
    ): Single<List<OfflineProductionItem>>

    /**
     * Returns [OfflineProductionItem] item by productionId wrapped in a [Single].
     */
    fun getProductionById(productionId: String): Single<OfflineProductionItem>

    /**
     * Returns [Flowable] of the [OfflineProductionItem] item by productionId
     */
    fun getRealtimeProductionById(productionId: String): Flowable<OfflineProductionItem>

    /**
     * Returns [OfflineProductionItem] by productionId that has not expired.
     * @param currentDate current time for expiry range check.
     */
    fun getUnexpiredProductionById(
        productionId: String,
        currentDate: Long,
    ): Single<OfflineProductionItem?>

    /**
     * Inserts [OfflineProductionItem] item into the database.
     */
    fun insertProduction(item: OfflineProductionItem): Single<Long>

    /**
     * Inserts list of OfflineProductionItem items into the database.
     */
    fun insertProductions(items: List<OfflineProductionItem>): Single<List<Long>>

    /**
     * Delete [OfflineProductionItem] by productionId.
     */
    fun deleteProductionById(productionId: String): Single<Int>

    /**
     * Deletes all [OfflineProductionItem] items from the database.
     */
    fun deleteAllProductions(): Completable

    /**
     * Updates DownloadState for [OfflineProductionItem]
     */
    fun updateDownloadStateById(
        productionId: String,
        downloadState: DownloadState,
        downloadedSize: Long
    ): Completable

    /**
     * Updates DownloadPercent for [OfflineProductionItem]
     */
    fun updateDownloadPercentById(productionId: String, progress: Int): Completable

    /**
     * Updates the start watching time of the [OfflineProductionItem] in the database.
     */
    suspend fun updateStartWatching(productionId: String, currentTime: Long)

    /**
     * Callback when an [OfflineProductionItem] has been deleted.
     */
    fun onProductionDeleted(): Observable<String?>

    /**
     * Returns a [Single] of the list of [OfflineProductionItem] items invalid.
     */
    fun getInvalidProductions(currentDate: Long): Single<List<OfflineProductionItem>>

    /**
     * Returns a [Flowable] of the list of [OfflineProductionItem] items of the given programme, sorted.
     * @param byProgrammeId programme id to search for
     */
    fun getSortedProductionsByProgrammeId(byProgrammeId: String): Flowable<List<OfflineProductionItem>>
}
