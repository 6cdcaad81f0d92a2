/*
 * Adapts the reactive continue watching repository to the domain layer's
 * ContinueWatchingRepository by turning the stream of item lists it returns into a coroutine Flow.
 */
package com.valbelio.itvplayer.dataaccess.repositories.domainwrapper

import com.valbelio.itvplayer.domain.continuewatching.ContinueWatchingRepository
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * Wrapper repository to expose a flow instead of a flowable to the domain layer.
 */
class ContinueWatchingDomainWrapperRepositoryImpl @Inject constructor(
    val continueWatchingRepository: com.valbelio.itvplayer.repositories.ContinueWatchingRepository
) : ContinueWatchingRepository {

    /**
     * Nothing is fetched here; collecting the Flow subscribes to the inner stream, and each new
     * collection subscribes again.
     */
    override suspend fun getContinueWatchingItems(): Flow<List<ContinueWatchingItem>> {
        return continueWatchingRepository.getContinueWatchingItems().asFlow()
    }
}
