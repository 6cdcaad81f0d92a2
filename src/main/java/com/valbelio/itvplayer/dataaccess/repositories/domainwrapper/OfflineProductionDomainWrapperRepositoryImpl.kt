/*
 * Adapts the data-layer OfflineProductionRepository to the domain DownloadsRepository contract, so
 * domain code receives downloads as a coroutine Flow of OfflineProductionItem lists.
 */
package com.valbelio.itvplayer.dataaccess.repositories.domainwrapper

import com.valbelio.itvplayer.domain.download.DownloadsRepository
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.repositories.OfflineProductionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Wrapper for the DataLayer [OfflineProductionRepository], exposing its productions as a [DownloadsRepository].
 */
class OfflineProductionDomainWrapperRepositoryImpl @Inject constructor(
    private val offlineProductionRepository: OfflineProductionRepository
) : DownloadsRepository {

    override suspend fun getDownloads(): Flow<List<OfflineProductionItem>> {
        // asFlow turns the reactive-streams publisher into a cold Flow, so each collection
        // subscribes to the returned publisher again.
        return offlineProductionRepository.getSortedProductions(false).asFlow()
    }
}
