/*
 * Declares the storage boundary for recent search results: reading the saved list and replacing it
 * whole.
 */
package com.valbelio.itvplayer.features.recentsearch

import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.infrastructure.streams.Irrelevant
import io.reactivex.Single

interface SearchPersister {
    fun get(): Single<List<SearchResult>>
    fun put(items: List<SearchResult>): Single<Irrelevant>
}
