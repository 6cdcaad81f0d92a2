package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState

import io.reactivex.Single

/**
 * Represents the Model in the MVVM (Model-View-ViewModel). It is responsible for retrieving, storing
 * and providing data of the search screen.
 */
interface SearchModel {

    /**
     * Fetches the most popular shows.
     *
     * @return a Single that emits the list of the search section view state representing the most
     * popular shows.
     */
    fun fetchMostPopularShows(): Single<List<SearchSectionViewState>>

    /**
     * Fetch the search results matching the search term.
     *
     * @param searchTerm string for which the search results are fetched.
     * @return a Single that emits the search result for the provided search term.
     */
    fun fetchMatchingSearchQuery(searchTerm: String): Single<List<SearchSectionViewState>>

    /**
     * Fetch the recent search results that are stored.
     * @return a Single that emits the recent searches.
     */
    fun fetchRecentSearches(): Single<List<SearchSectionViewState>>

    /**
     * Stores the search result as a recent search.
     *
     * @param searchResult search result to be stored.
     */
    fun saveRecentSearch(searchResult: SearchResult)

    /**
     * Clears the stored recent search results.
     */
    fun clearRecentSearch()
}
