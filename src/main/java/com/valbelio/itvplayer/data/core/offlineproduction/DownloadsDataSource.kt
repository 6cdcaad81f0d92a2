/*
 * Forwards each offline-production read and the watch-start update unchanged to the injected
 * database service wrapper, adding no caching, threading or error handling, so results and
 * failures come straight from that wrapper.
 */
package com.valbelio.itvplayer.data.core.offlineproduction

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadsDataSource @Inject constructor(
    private val databaseServiceWrapper: OfflineProductionDatabaseServiceWrapper
) {

    suspend fun getAllProductions(): List<OfflineProductionItem> {
        return databaseServiceWrapper.getAllProductions()
    }

    /**
     * The Flow is returned as-is, and the caller decides when and where to collect it.
     */
    suspend fun getDownloads(): Flow<List<OfflineProductionItem>> {
        return databaseServiceWrapper.getDownloads()
    }

    suspend fun getProductionById(productionId: String): OfflineProductionItem {
        return databaseServiceWrapper.getProductionById(productionId)
    }

    suspend fun updateStartWatching(productionId: String, currentTime: Long) {
        databaseServiceWrapper.updateStartWatching(productionId = productionId, currentTime = currentTime)
    }
}
