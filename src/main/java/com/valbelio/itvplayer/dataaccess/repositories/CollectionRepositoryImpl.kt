/*
 * Returns collections by id via the inherited fetchSingle: a cached one skips the service call,
 * and concurrent misses for one id share a single GraphQL request.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.services.GraphQlService
import com.valbelio.itvplayer.entities.munin.Collection
import com.valbelio.itvplayer.repositories.CollectionRepository
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class CollectionRepositoryImpl(
    private val graphQlService: GraphQlService,
    cache: Cache
) : CachedRepository(cache), CollectionRepository {

    companion object {
        const val KEY_COLLECTION_FORMAT = "KEY_COLLECTION_%s"
    }

    override val defaultCacheDuration: Long = TimeUnit.MINUTES.toMillis(5)

    override fun getCollectionById(collectionId: String): Single<Collection> {
        // An id of "abc" yields the key "KEY_COLLECTION_abc", kept for five minutes (300000 ms).
        val cacheKey = String.format(KEY_COLLECTION_FORMAT, collectionId)
        return fetchSingle(
            cacheKey,
            Collection::class,
            { graphQlService.getCollection(collectionId) }
        )
    }

    /**
     * Empties the cache directly, leaving the inherited in-flight request markers untouched.
     */
    override fun invalidateCache() = cache.clear()

}
