/*
 * Loads the most popular feed by passing fetchResult a fixed cache key, the cache, a time-to-live
 * and a lambda that calls the service with the requested limit, and returns that call's Result.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository
import com.valbelio.itvplayer.core.model.feed.MostPopularFeed
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchResult
import com.valbelio.itvplayer.dataaccess.services.MostPopularService

class MostPopularRepositoryImpl(
    private val service: MostPopularService,
    private val cache: Cache,
) : MostPopularRepository {

    override suspend fun getMostPopular(
        limit: Int,
        forSearchPage: Boolean
    ): Result<MostPopularFeed> {
        // The value is in milliseconds: 600_000 is ten minutes for the search page and 300_000 is
        // five minutes everywhere else.
        val ttlMillis: Long = if (forSearchPage) 600_000 else 300_000
        return fetchResult(
            key = KEY_MOST_POPULAR_FEED,
            kClass = MostPopularFeed::class,
            cache = cache,
            cacheDuration = ttlMillis
        ) {
            service.getMostPopular(limit)
        }
    }

    companion object {
        private const val KEY_MOST_POPULAR_FEED = "KEY_MOST_POPULAR_FEED"
    }
}
