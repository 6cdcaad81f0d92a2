/*
 * Stores offline production records and exposes them through RxJava types. Single serves one-shot
 * reads and inserts, Flowable serves reads that can emit repeatedly, Maybe serves an optional row,
 * and Completable serves updates with no result. Every lookup and write addresses a production by
 * its string production id. Download progress goes through two update calls, one setting the
 * DownloadState and one the percentage, and each also takes the downloaded size.
 */
package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The database of the offline downloads.
 */
interface OfflineProductionDatabaseService {

    fun getAllProductions(): Single<List<OfflineProductionItem>>

    /** Sorted by download date, newest first when [byDownloadDateDesc]. */
    fun getSortedProductions(byDownloadDateDesc: Boolean): Flowable<List<OfflineProductionItem>>

    fun getSortedProductionsById(
        productionIds: List<String>,
        byDownloadDateDesc: Boolean
    ): Single<List<OfflineProductionItem>>

    fun getProductionById(productionId: String): Single<OfflineProductionItem>

    fun getRealtimeProductionById(productionId: String): Flowable<OfflineProductionItem>

    /** The production whose licence has not expired at [currentDate]; empty when there is none. */
    fun getUnexpiredProductionById(productionId: String, currentDate: Long): Maybe<OfflineProductionItem>

    fun insertProduction(item: OfflineProductionItem): Single<Long>

    fun insertProductions(items: List<OfflineProductionItem>): Single<List<Long>>

    fun deleteProductionById(productionId: String): Single<Int>

    fun deleteAllProductions(): Completable

    fun updateDownloadStateById(
        productionId: String,
        downloadState: DownloadState,
        downloadedSize: Long
    ): Completable

    fun updateDownloadPercentById(productionId: String, progress: Int, downloadedSize: Long): Completable

    /**
     * This is the only suspend member; every other member returns an RxJava type.
     */
    suspend fun updateStartWatching(productionId: String, currentTime: Long)

    /** Emits the production id of each deleted production. */
    fun onProductionDeleted(): Observable<String>

    /**
     * Takes the current date as a Long, like the unexpired lookup, so both compare against the
     * same date supplied by the caller.
     */
    fun getInvalidProductions(currentDate: Long): Single<List<OfflineProductionItem>>

    fun getSortedProductionsByProgrammeId(byProgrammeId: String): Flowable<List<OfflineProductionItem>>
}
