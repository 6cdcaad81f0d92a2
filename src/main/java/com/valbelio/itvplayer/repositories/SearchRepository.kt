/*
 * Runs a text query filtered by broadcaster name and a free-only flag, returning search results as
 * a Single.
 */
package com.valbelio.itvplayer.repositories

import com.valbelio.itvplayer.entities.search.SearchResult
import io.reactivex.Single

interface SearchRepository {

    fun getProgrammeIdsForQuery(
        query: String,
        broadcasterName: String,
        onlyFree: Boolean
    ): Single<List<SearchResult>>
}
