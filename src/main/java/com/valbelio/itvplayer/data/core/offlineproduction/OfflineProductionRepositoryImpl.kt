/*
 * Implements OfflineProductionRepository by delegating every call to DownloadsDataSource. The two
 * one-shot reads run inside withContext on the injected dispatcher, so callers need not pick a
 * thread for them. getDownloads and updateStartWatching stay on the caller's context.
 */
package com.valbelio.itvplayer.data.core.offlineproduction

import com.valbelio.itvplayer.core.domain.production.OfflineProductionRepository
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class OfflineProductionRepositoryImpl @Inject constructor(
    private val downloadsDataSource: DownloadsDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : OfflineProductionRepository {

    override suspend fun getAllProductions(): List<OfflineProductionItem> {
        return withContext(ioDispatcher) {
            downloadsDataSource.getAllProductions()
        }
    }

    /**
     * Only the Flow's creation happens here. No flowOn is applied, so its upstream work runs in
     * whatever context collects it.
     */
    override suspend fun getDownloads(): Flow<List<OfflineProductionItem>> {
        return downloadsDataSource.getDownloads()
    }

    override suspend fun getProductionById(productionId: String): OfflineProductionItem {
        return withContext(ioDispatcher) {
            downloadsDataSource.getProductionById(productionId)
        }
    }

    /**
     * This call is not switched to ioDispatcher, so the write runs on the caller's context.
     */
    override suspend fun updateStartWatching(productionId: String, currentTime: Long) {
        downloadsDataSource.updateStartWatching(productionId = productionId, currentTime = currentTime)
    }
}
