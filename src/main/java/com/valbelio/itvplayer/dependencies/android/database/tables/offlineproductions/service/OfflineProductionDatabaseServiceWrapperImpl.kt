/*
 * Adapts the Rx-based offline production database service for coroutine callers: Single results
 * are awaited inside suspend functions, and the Flowable of sorted productions is exposed as a
 * Flow. Every call delegates straight to the injected service, with no state of its own.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service

import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.data.core.offlineproduction.OfflineProductionDatabaseServiceWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

class OfflineProductionDatabaseServiceWrapperImpl @Inject constructor(
    private val offlineProductionDatabaseService: OfflineProductionDatabaseService
) : OfflineProductionDatabaseServiceWrapper {

    override suspend fun getAllProductions(): List<OfflineProductionItem> =
        offlineProductionDatabaseService.getAllProductions().await().orEmpty()

    /**
     * Passing false selects ascending download-date order, so the oldest download comes first.
     */
    override suspend fun getDownloads(): Flow<List<OfflineProductionItem>> =
        offlineProductionDatabaseService.getSortedProductions(false).asFlow()


    override suspend fun updateStartWatching(
        productionId: String,
        currentTime: Long
    ) {
        offlineProductionDatabaseService.updateStartWatching(productionId, currentTime)
    }

    /**
     * await rethrows any error the Single signals, so a failed lookup surfaces here as an
     * exception.
     */
    override suspend fun getProductionById(productionId: String): OfflineProductionItem =
        offlineProductionDatabaseService.getProductionById(productionId).await()
}
