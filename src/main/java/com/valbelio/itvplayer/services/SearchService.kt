/*
 * Declares a query search that returns result items, together with string constants for request
 * parameter keys and their fixed values.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.search.SearchResult

import io.reactivex.Single

interface SearchService {
    /**
     * onlyFree defaults to false, so callers who want all results can leave it out.
     */
    fun fetchProgrammeIdsForQuery(
        query: String,
        broadcasterName: String,
        onlyFree: Boolean = false
    ): Single<List<SearchResult>>

    companion object {
        const val BROADCASTER = "broadcaster"
        const val PLATFORM = "platform"
        const val PLATFORM_MOBILE = "mobile"
        const val FEATURES = "featureSet"
        const val QUERY = "query"
        const val SIZE = "size"
        // The default result count is stored as text, like the other constants, rather than as an
        // Int.
        const val DEFAULT_SEARCH_SIZE = "21"
        const val ONLY_FREE = "onlyFree"
        const val ENTITY_TYPE_FILM = "film"
        const val ENTITY_TYPE_SPECIAL = "special"
        const val ENTITY_TYPE_PROGRAMME = "programme"
    }
}
