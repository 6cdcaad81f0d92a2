/*
 * Reads downloaded productions as a live stream, as one list, or by id, and records when watching
 * started.
 */
package com.valbelio.itvplayer.core.domain.production

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import kotlinx.coroutines.flow.Flow

/** The downloaded productions (members as `data.core.offlineproduction.OfflineProductionRepositoryImpl` overrides them). */
interface OfflineProductionRepository {

    /**
     * A Flow that emits updated lists, whereas getAllProductions returns a single snapshot.
     */
    suspend fun getDownloads(): Flow<List<OfflineProductionItem>>

    suspend fun getProductionById(productionId: String): OfflineProductionItem

    suspend fun getAllProductions(): List<OfflineProductionItem>

    /**
     * Stores currentTime against productionId as the moment watching started.
     */
    suspend fun updateStartWatching(productionId: String, currentTime: Long)
}
