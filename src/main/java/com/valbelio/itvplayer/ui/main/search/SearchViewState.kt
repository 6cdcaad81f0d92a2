/*
 * Holds the whole Search page state as one immutable value, and each method returns a changed copy
 * instead of mutating it. Callers swap in the returned copy, so a change is lost if its result is
 * dropped. Query, active flag, section list, loading state and visibility flags live together, so
 * some transitions read earlier fields. For example, activeSearch reads searchQuery, so the order
 * of calls matters.
 */
package com.valbelio.itvplayer.ui.main.search

import com.valbelio.itvplayer.ui.common.views.LoadRetryView.State
import com.valbelio.itvplayer.ui.library.views.Visibility
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState

/**
 * State class for the Search page
 *
 * gets reconstructed fully each time it's modified
 */
@Suppress("LongParameterList")
data class SearchViewState(
    val searchResultsVisibility: Visibility = Visibility.VISIBLE,
    val searchViewActive: Boolean = false,
    val searchPageObservableCollection: List<SearchSectionViewState> = listOf(),
    val areRecentSearchesAndMostPopularShowsDisplayed: Boolean = false,
    val loadingState: State = State.HIDDEN,
    val errorCallback: () -> Unit = {},
    val noSearchResultsErrorVisibility: Visibility = Visibility.GONE,
    val closeKeyboard: Boolean = true,
    val searchQuery: String = ""
) {

    // Changes only the query. The next activeSearch call decides whether to keep the current
    // sections by checking this value.
    fun setSearchQuery(searchQuery: String): SearchViewState {
        return copy(
            searchQuery = searchQuery
        )
    }

    fun closeKeyboard(): SearchViewState {
        return copy(
            closeKeyboard = true
        )
    }

    // With an empty query the section list is cleared, so "" gives an empty list and "news" keeps
    // the existing results. This also drops the recent/popular flag and sets closeKeyboard to
    // false so the keyboard can stay open.
    fun activeSearch(): SearchViewState {
        return copy(
            searchViewActive = true,
            searchPageObservableCollection = if (searchQuery.isEmpty()) {
                listOf()
            } else searchPageObservableCollection,
            areRecentSearchesAndMostPopularShowsDisplayed = false,
            closeKeyboard = false
        )
    }

    // Leaves the section list untouched, so results shown before deactivation remain.
    fun deactivatedSearch(): SearchViewState {
        return copy(
            searchViewActive = false,
            closeKeyboard = true
        )
    }

    // SUCCESS states

    fun setToSearchResultsSuccessState(
        searchResults: List<SearchSectionViewState>
    ): SearchViewState {
        // Both visibilities come from the same emptiness check, so they are always opposite. An
        // empty list hides the results and shows the no-results text. Three sections show the
        // results and hide the text.
        return copy(
            searchResultsVisibility = if (searchResults.isEmpty()) Visibility.GONE else Visibility.VISIBLE,
            // If there are no search results, the error text view will show
            noSearchResultsErrorVisibility = if (searchResults.isEmpty()) {
                Visibility.VISIBLE
            } else Visibility.GONE,
            searchPageObservableCollection = searchResults,
            loadingState = State.HIDDEN
        )
    }

    fun setRecentSearchesAndMostPopularShowsSuccessState(
        recentSearches: List<SearchSectionViewState>,
        mostPopularShows: List<SearchSectionViewState>
    ): SearchViewState {
        // Recent searches are placed before the most popular shows in a single list. The search
        // view is marked inactive and the no-results text is hidden.
        return copy(
            searchResultsVisibility = Visibility.VISIBLE,
            loadingState = State.HIDDEN,
            areRecentSearchesAndMostPopularShowsDisplayed = true,
            searchViewActive = false,
            noSearchResultsErrorVisibility = Visibility.GONE,
            searchPageObservableCollection = recentSearches + mostPopularShows,
            closeKeyboard = true
        )
    }

    // LOADING and ERROR states

    fun setToHiddenState(): SearchViewState {
        return copy(
            loadingState = State.HIDDEN
        )
    }

    // Keeps the callback for the retry action and changes no visibility, so the previous sections
    // stay in the state.
    fun setToLoadingError(callback: () -> Unit): SearchViewState {
        return copy(
            loadingState = State.ERROR,
            errorCallback = callback
        )
    }

    // Hides the results and clears the recent/popular flag but keeps the list, so a later success
    // call must replace it.
    fun setToLoadingState(state: State): SearchViewState {
        return copy(
            searchResultsVisibility = Visibility.GONE,
            areRecentSearchesAndMostPopularShowsDisplayed = false,
            loadingState = state
        )
    }
}
