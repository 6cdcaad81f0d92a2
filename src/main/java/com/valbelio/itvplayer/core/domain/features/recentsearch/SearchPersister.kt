package com.valbelio.itvplayer.core.domain.features.recentsearch

import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.core.model.search.SearchResult
import io.reactivex.Single

/**
 * Loads and saves the recent searches that [SearchStoreImpl] holds.
 */
interface SearchPersister {
    fun get(): Single<List<SearchResult>>

    fun put(items: List<SearchResult>): Single<Irrelevant>
}
