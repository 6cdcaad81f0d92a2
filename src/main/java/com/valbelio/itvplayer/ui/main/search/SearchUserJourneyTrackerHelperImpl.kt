/*
 * Turns clicks and result displays on the search screen into tracking events and hands them to the
 * injected UserJourneyTracker. The two sendUserJourneyEvent overloads dispatch on the row's
 * section type: trending rows and recent-search rows go to their own senders, and every other type
 * is ignored. List item click events are sent only when a row carries impression data, which
 * supplies its position. The other journey events are sent whether or not that data is present. No
 * state is kept between calls.
 */
package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.entities.search.ProductionId
import com.valbelio.itvplayer.entities.search.ProgrammeId
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.RecentSearchClick
import com.valbelio.itvplayer.features.tracking.events.RecentSearchClickEvent
import com.valbelio.itvplayer.features.tracking.events.SearchClearedClick
import com.valbelio.itvplayer.features.tracking.events.SearchMostPopularClickEvent
import com.valbelio.itvplayer.features.tracking.events.SearchResultClick
import com.valbelio.itvplayer.features.tracking.events.SearchResultClickEvent
import com.valbelio.itvplayer.features.tracking.events.SearchResultsDisplayed
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState

class SearchUserJourneyTrackerHelperImpl(val userJourneyTracker: UserJourneyTracker) :
    SearchUserJourneyTrackerHelper {


    override fun sendUserJourneyEvent(viewState: SearchProgrammeRowViewState) {
        when (viewState.type) {
            SearchSectionType.TRENDING_ITEM -> sendSearchMostPopularClickEvent(viewState)
            else -> Unit
        }
    }

    override fun sendUserJourneyEvent(viewState: SearchResultRowViewState) {
        when (viewState.type) {
            SearchSectionType.RECENT_SEARCH_ITEM -> sendRecentSearchClickEvents(viewState)
            else -> Unit
        }
    }

    override fun sendClearSearchResultsEvent(searchQuery: String, lastViewState: SearchViewState) {
        // The reported count is the number of entries in the last view state's page collection,
        // taken at the moment of clearing.
        val event =
            SearchClearedClick(searchQuery, lastViewState.searchPageObservableCollection.size)
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    override fun sendSearchResultClickEvents(
        viewState: SearchResultRowViewState,
        searchQuery: String,
        lastViewState: SearchViewState
    ) {
        viewState.impressionData?.let {
            userJourneyTracker.sendListItemClickEvent(
                SearchResultClickEvent(
                    it.position,
                    viewState.searchResult.title,
                    viewState.searchResult.resultId
                )
            )
        }

        // Sent even when impression data is null, so a result click without a list position still
        // records the query and count.
        val event = SearchResultClick(
            searchQuery,
            lastViewState.searchPageObservableCollection.size
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    override fun sendSearchResultsDisplayedEvent(
        viewStates: List<SearchSectionViewState>,
        searchQuery: String
    ) {
        // The count is viewStates.size, so every entry passed in is counted, with no filtering by
        // section type.
        val event = SearchResultsDisplayed(searchQuery, viewStates.size)
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    fun sendRecentSearchClickEvents(searchResultRowViewState: SearchResultRowViewState) {
        searchResultRowViewState.impressionData?.let {
            // The result id is split by runtime type: a ProgrammeId fills the third argument and a
            // ProductionId fills the fourth, with the other left null. Any other id type gives two
            // nulls.
            val resultId = searchResultRowViewState.searchResult.resultId
            userJourneyTracker.sendListItemClickEvent(
                RecentSearchClickEvent(
                    it.position,
                    searchResultRowViewState.searchResult.title,
                    if (resultId is ProgrammeId) resultId.value else null,
                    if (resultId is ProductionId) resultId.value else null
                )
            )
        }

        val event = RecentSearchClick(searchResultRowViewState.searchResult.title)
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    /**
     * Unlike the other click senders, this sends only a list item click event, and sends nothing
     * at all when impression data is absent.
     */
    fun sendSearchMostPopularClickEvent(viewState: SearchProgrammeRowViewState) {
        viewState.impressionData?.let {
            userJourneyTracker.sendListItemClickEvent(
                SearchMostPopularClickEvent(
                    it.position,
                    viewState.programme.title,
                    viewState.programme.programmeId
                )
            )
        }
    }

}
