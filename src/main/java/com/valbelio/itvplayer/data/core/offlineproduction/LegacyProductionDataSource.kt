/*
 * Passes offline production reads and the start-watching update straight through to
 * OfflineProductionDatabaseServiceWrapper, without adding caching, mapping or threading of its
 * own. Callers therefore receive the wrapper's results unchanged, including a null production when
 * an id is not found.
 */
package com.valbelio.itvplayer.data.core.offlineproduction

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LegacyProductionDataSource @Inject constructor(
    private val offlineProductionDatabaseServiceWrapper: OfflineProductionDatabaseServiceWrapper
) {
    suspend fun getAllProductions(): MutableList<OfflineProductionItem> {
       return offlineProductionDatabaseServiceWrapper.getAllProductions()
    }

    /**
     * The result is nullable, so callers must handle a missing flow as well as a flow that emits
     * empty lists.
     */
    suspend fun getDownloads(): Flow<MutableList<OfflineProductionItem>>?  {
        return offlineProductionDatabaseServiceWrapper.getDownloads()
    }

    suspend fun getProductionById(productionId: String): OfflineProductionItem? {
        return offlineProductionDatabaseServiceWrapper.getProductionById(productionId)
    }

    suspend fun updateStartWatching(productionId: String, currentTime: Long) {
      offlineProductionDatabaseServiceWrapper.updateStartWatching(productionId,currentTime)
    }
}
