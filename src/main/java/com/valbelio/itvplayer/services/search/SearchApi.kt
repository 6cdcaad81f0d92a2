package com.valbelio.itvplayer.services.search

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The text search endpoint: the search URL itself, asked with the query parameters SearchServiceImpl
 * builds.
 */
interface SearchApi {
    @GET(".")
    suspend fun getSearchResultsForQuery(@QueryMap params: Map<String, String>): SearchResponse
}
