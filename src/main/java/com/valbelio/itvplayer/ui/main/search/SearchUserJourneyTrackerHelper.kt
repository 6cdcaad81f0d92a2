package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState

/**
 * Search screen specific simple wrapper for [UserJourneyTracker]. It allows sending list item
 * click events via [UserJourneyTracker.sendListItemClickEvent] from a search view state
 * using its [ImpressionData] object if it has one.
 */
interface SearchUserJourneyTrackerHelper {

    /**
     * Sends appropriate [UserJourneyEvent]s to journey tracker based on
     * the section type of the [SearchProgrammeRowViewState] provided.
     */
    fun sendUserJourneyEvent(viewState: SearchProgrammeRowViewState)

    /**
     * Sends appropriate [UserJourneyEvent]s to journey tracker based on
     * the section type of the [SearchResultRowViewState] provided.
     */
    fun sendUserJourneyEvent(viewState: SearchResultRowViewState)

    /**
     * Sends appropriate [UserJourneyEvent]s to the journey tracker
     * when the search clear button is clicked.
     */
    fun sendClearSearchResultsEvent(searchQuery: String, lastViewState: SearchViewState)

    /**
     * Sends appropriate [UserJourneyEvent]s to the journey tracker
     * when the search result is clicked.
     */
    fun sendSearchResultClickEvents(
        viewState: SearchResultRowViewState,
        searchQuery: String,
        lastViewState: SearchViewState
    )

    /**
     * Sends appropriate [UserJourneyEvent]s to the journey tracker
     * when the search results are displayed.
     */
    fun sendSearchResultsDisplayedEvent(viewStates: List<SearchSectionViewState>, searchQuery: String)

}
