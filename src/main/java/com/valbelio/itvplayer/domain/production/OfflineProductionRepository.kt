/*
 * Declares the storage operations that the production use cases rely on: reading all items once or
 * as a flow, fetching one by id, and recording a start-watching time.
 */
package com.valbelio.itvplayer.domain.production

import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import kotlinx.coroutines.flow.Flow

/**
 * Interface to represent a [OfflineProductionItem] data source.
 */
interface OfflineProductionRepository {

    suspend fun getDownloads(): Flow<List<OfflineProductionItem>>
    suspend fun getProductionById(productionId: String): OfflineProductionItem
    suspend fun getAllProductions(): List<OfflineProductionItem>
    suspend fun updateStartWatching(productionId: String, currentTime: Long)
}
