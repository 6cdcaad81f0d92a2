/*
 * Fetches a single production by id from ProductionService, running the call through
 * safeApiCallImproved on the injected dispatcher so the outcome comes back as a Result.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProductionService

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class ProductionRepositoryImpl @Inject constructor(
    private val productionService: ProductionService,
    private val dispatcher: CoroutineDispatcher
) : ProductionRepository {

    /**
     * There is no caching here, so each call goes to the service with the id as given.
     */
    override suspend fun getProductionByIdSuspend(productionId: String): Result<Production> =
    safeApiCallImproved(dispatcher) { productionService.getProductionById(productionId) }
}
