/*
 * Describes the recent-search store callers use: read the list, add one entry, or empty it.
 */
package com.valbelio.itvplayer.features.recentsearch

import com.valbelio.itvplayer.entities.search.SearchResult
import io.reactivex.Single

interface SearchStore {
    fun getItems(): Single<List<SearchResult>>
    fun putItem(searchResult: SearchResult)
    fun clear()
}
