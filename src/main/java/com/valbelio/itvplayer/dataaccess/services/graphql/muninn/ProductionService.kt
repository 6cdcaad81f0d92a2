/*
 * Suspending fetch of a single Production, looked up by its id.
 */
package com.valbelio.itvplayer.dataaccess.services.graphql.muninn

import com.valbelio.itvplayer.core.model.feed.Production

interface ProductionService {

    suspend fun getProductionById(productionId: String): Production
}
