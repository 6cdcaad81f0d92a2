/*
 * Serves search results for a query, broadcaster and free-only flag, caching each distinct
 * combination for one minute by passing fetchListResult a key, the cache and a lambda that asks
 * SearchService for programme ids.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.SearchRepository
import com.valbelio.itvplayer.core.domain.services.SearchService
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetchListResult
import kotlin.time.Duration.Companion.minutes

/**
 * Repository for managing search data.
 */
class SearchRepositoryImpl(
    private val searchService: SearchService,
    private val cache: Cache
) : SearchRepository {

    private val cacheDurationMillis: Long = 1.minutes.inWholeMilliseconds

    override suspend fun getSearchResultsForQuery(
        query: String,
        broadcasterName: String,
        onlyFree: Boolean
    ): Result<List<SearchResult>> {
        // Lowercasing before both the key and the service call makes queries differing only in
        // case share one cache entry.
        val lowercaseQuery = query.lowercase()
        // For example, query "News", broadcaster "abc" and onlyFree true give the key
        // "KEY_SEARCH_RESULTS_FOR_news_abc_true".
        val key = String.format(KEY_SEARCH_RESULTS_FOR, "${lowercaseQuery}_${broadcasterName}_$onlyFree")

        return fetchListResult(key, SearchResult::class, cache, cacheDuration = cacheDurationMillis) {
            searchService.fetchProgrammeIdsForQuery(lowercaseQuery, broadcasterName, onlyFree)
        }
    }
}
