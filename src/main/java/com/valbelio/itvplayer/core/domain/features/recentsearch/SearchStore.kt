package com.valbelio.itvplayer.core.domain.features.recentsearch

import com.valbelio.itvplayer.core.model.search.SearchResult
import io.reactivex.Single

/**
 * The recent searches kept on the device.
 */
interface SearchStore {
    fun getItems(): Single<List<SearchResult>>

    fun putItem(searchResult: SearchResult)

    fun clear()
}
