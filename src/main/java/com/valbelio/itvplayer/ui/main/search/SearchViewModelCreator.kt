/*
 * Declares how search screen models are built from programmes: rows for search results, rows for
 * top shows, and the header above the top shows.
 */
package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewModel
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel

interface SearchViewModelCreator {

    fun createSearchResultRows(programmes: List<Programme>): List<SearchProgrammeRowViewModel>

    fun createTopShowRows(programmes: List<Programme>): List<SearchProgrammeRowViewModel>

    fun createTopShowsHeader(): SearchHeaderViewModel

}
