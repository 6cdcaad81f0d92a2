/*
 * Declares suspending reads of stored downloaded productions, as a list, as a flow or by id, and
 * one write of a production's start-watching time.
 */
package com.valbelio.itvplayer.data.core.offlineproduction

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import kotlinx.coroutines.flow.Flow

/**
 * Suspending access to the downloaded productions kept in the database.
 */
interface OfflineProductionDatabaseServiceWrapper {
    suspend fun getAllProductions(): List<OfflineProductionItem>

    suspend fun getDownloads(): Flow<List<OfflineProductionItem>>

    suspend fun updateStartWatching(productionId: String, currentTime: Long)

    suspend fun getProductionById(productionId: String): OfflineProductionItem
}
