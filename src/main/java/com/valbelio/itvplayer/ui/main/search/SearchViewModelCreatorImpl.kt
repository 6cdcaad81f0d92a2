/*
 * Builds search screen view models, reading header text and padding through the ResourceProvider.
 * Both row methods pass each Programme through createProgrammeRow, so the output has the same
 * order and length as the input list. The two row methods differ only in side padding.
 */
package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.main.search.sections.SearchHeaderViewModel
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewModel
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType

class SearchViewModelCreatorImpl(private val resourceProvider: ResourceProvider) :
    SearchViewModelCreator {

    override fun createTopShowsHeader(): SearchHeaderViewModel {
        return SearchHeaderViewModel(
            SearchSectionType.HEADER,
            resourceProvider.getString(R.string.search_top_shows)
        )
    }

    override fun createSearchResultRows(programmes: List<Programme>): List<SearchProgrammeRowViewModel> {

        // Read once per call, not once per programme, so every result row in a batch shares this
        // padding value.
        val sidePadding = resourceProvider
            .getDimension(R.dimen.search_page_search_view_query_padding)

        return programmes.map { programme ->
            createProgrammeRow(programme, sidePadding)
        }
    }

    override fun createTopShowRows(programmes: List<Programme>): List<SearchProgrammeRowViewModel> {

        // Top-show rows get zero side padding, unlike search results; an empty list gives an empty
        // list.
        return programmes.map { programme ->
            createProgrammeRow(programme, sidePadding = 0)
        }
    }

    /**
     * Every row is typed PROGRAMME_ITEM and shows the programme's own title.
     */
    private fun createProgrammeRow(
        programme: Programme,
        sidePadding: Int
    ) = SearchProgrammeRowViewModel(
        SearchSectionType.PROGRAMME_ITEM,
        programme,
        programme.title,
        sidePadding
    )
}
