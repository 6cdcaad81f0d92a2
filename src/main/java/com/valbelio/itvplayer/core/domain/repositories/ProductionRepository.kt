/*
 * Contract for loading one production by id as a Result.
 */
package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.feed.Production

interface ProductionRepository {
    suspend fun getProductionByIdSuspend(productionId: String): Result<Production>
}
