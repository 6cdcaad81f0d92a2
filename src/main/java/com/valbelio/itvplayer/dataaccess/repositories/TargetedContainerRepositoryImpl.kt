/*
 * Provides the list of targeted containers by handing the inherited fetchList a fixed key, the
 * TargetedContainer class and a lambda that calls the GraphQL service, with a five-minute cache
 * duration.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.services.GraphQlService
import com.valbelio.itvplayer.entities.munin.TargetedContainer
import com.valbelio.itvplayer.repositories.TargetedContainerRepository
import java.util.concurrent.TimeUnit

class TargetedContainerRepositoryImpl(
    private val graphQlService: GraphQlService,
    cache: Cache
) : CachedRepository(cache),
    TargetedContainerRepository {

    override val defaultCacheDuration = TimeUnit.MINUTES.toMillis(5L)

    override fun getItvxContainers() = fetchItvxContainersList()

    private fun fetchItvxContainersList() =
        fetchList(
            key = "TARGETED_CONTAINERS_LIST",
            clazz = TargetedContainer::class
        ) {
            graphQlService.getItvxContainers()
        }
}
