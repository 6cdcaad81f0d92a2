package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.search.SearchResult

/**
 * Text search, the member that dataaccess.repositories.SearchRepositoryImpl overrides; a failed
 * search comes back as a failed [Result].
 */
interface SearchRepository {
    suspend fun getSearchResultsForQuery(
        query: String,
        broadcasterName: String,
        onlyFree: Boolean
    ): Result<List<SearchResult>>
}
