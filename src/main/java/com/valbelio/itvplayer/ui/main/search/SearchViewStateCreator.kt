/*
 * Declares the factory that turns search results and programmes into the row, header and footer
 * view states the Search page shows. Implementations build the section lists that the page state
 * holds.
 */
package com.valbelio.itvplayer.ui.main.search

import androidx.annotation.StringRes
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.search.SearchResult
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType

interface SearchViewStateCreator {

    /**
     * Recent searches and search results both take SearchResult input, so one result type feeds
     * two kinds of section.
     */
    fun createRecentSearchesRows(searchResults: List<SearchResult>): List<SearchResultRowViewState>

    fun createTrendingHeader(@StringRes titleRes: Int): SearchHeaderViewState

    fun createRecentSearchesHeader(): SearchHeaderViewState

    fun createMostPopularShowsRows(programmes: List<Programme>): List<SearchProgrammeRowViewState>

    fun createSearchResultRows(results: List<SearchResult>): List<SearchResultRowViewState>

    /**
     * The section type tells a footer which section it closes, and the title comes from a string
     * resource.
     */
    fun createSearchFooterRow(@StringRes titleRes: Int, type: SearchSectionType): SearchFooterViewState
}
