package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.search.SearchResult

/**
 * Search returns a Result, so a failed request is a value for the caller to check.
 */
interface SearchService {

    /**
     * Fetches the search results for the specific query
     */
    suspend fun fetchProgrammeIdsForQuery(
        query: String,
        broadcasterName: String,
        onlyFree: Boolean = false
    ): Result<List<SearchResult>>

    /**
     * Aims to provide all the static constants needed for the service to carry the search functionality
     */
    companion object {
        // query param keys
        const val QUERY = "query"
        // This block mixes parameter names (QUERY, CHANNEL_TYPE, SIZE, PLATFORM, FEATURES,
        // BROADCASTER, ONLY_FREE, PRE_TX) with values sent under them.
        const val CHANNEL_TYPE = "channelType"
        const val CONTENT_TYPE_LIVE = "live"
        const val CONTENT_TYPE_PRE_TX = "pretx"
        const val SIZE = "size"
        // Kept as a String because it is sent as the value of the SIZE query parameter.
        const val DEFAULT_SEARCH_SIZE = "21"

        const val ENTITY_TYPE_PROGRAMME = "programme"
        const val ENTITY_TYPE_FILM = "film"
        const val ENTITY_TYPE_SPECIAL = "special"

        const val PLATFORM = "platform"
        const val PLATFORM_MOBILE = "mobile"
        const val FEATURES = "featureSet"
        const val BROADCASTER = "broadcaster"
        const val ONLY_FREE = "onlyFree"
        const val PRE_TX_TRUE = "true"
        const val PRE_TX = "pretx"
    }
}
