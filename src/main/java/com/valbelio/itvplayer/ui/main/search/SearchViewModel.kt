/*
 * Holds the search screen's state and turns user actions into new SearchViewState values, which it
 * posts through viewState. A non-blank query fetches matching programmes from searchModel, and a
 * blank query loads recent searches zipped with most popular shows. Both requests share
 * updateViewStateDisposable, so starting one disposes the other and only the newest result is
 * emitted. Every change goes through emitViewState, which records lastViewState so the next
 * transform builds on it. onPageCreated must run before any click or goToCategories, because it
 * sets the lateinit navigator.
 */
package com.valbelio.itvplayer.ui.main.search

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.entities.search.ProductionId
import com.valbelio.itvplayer.entities.search.ProgrammeId
import com.valbelio.itvplayer.entities.search.ResultId
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.NoSearchResultsDisplayed
import com.valbelio.itvplayer.features.tracking.events.RecentSearchClearedClick
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.di.main.DeviceSizeInfoProvider
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.library.extensions.hideKeyboard
import com.valbelio.itvplayer.ui.library.listeners.ItemClickListener
import com.valbelio.itvplayer.ui.library.views.ScrollState
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.ProgrammeData
import com.valbelio.itvplayer.ui.main.search.sections.SearchFooterViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchProgrammeRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchResultRowViewState
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionType
import com.valbelio.itvplayer.ui.main.search.sections.SearchSectionViewState
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.NoSuchElementException
import javax.inject.Inject

/**
 * Row clicks from adapterViewModel are routed back into the private handlers below, which track
 * the click and then navigate.
 */
class SearchViewModel @Inject constructor(
    private val searchModel: SearchModel,
    private val userJourneyTracker: UserJourneyTracker,
    private val userJourneyTrackerHelper: SearchUserJourneyTrackerHelper,
    private val sponsorshipUpdater: SponsorshipUpdater,
    private val deviceSizeInfoProvider: DeviceSizeInfoProvider,
    private val dialogNavigator: DialogNavigator,
    private val impressionTracker: ImpressionTracker,
    premiumInfoProvider: PremiumInfoProvider
) : ViewModel() {

    /**
     * Assigned only in onPageCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainScreenNavigator: MainScreenNavigator
    /**
     * Holds the one in-flight search or recent/popular request, so a newer request can dispose the
     * older one before its result overwrites newer state.
     */
    private var updateViewStateDisposable: Disposable? = null

    private val defaultViewState = SearchViewState()
    private val viewStateEmitter = MutableLiveData(defaultViewState)
    val viewState: LiveData<SearchViewState> = viewStateEmitter

    private var searchQuery = ""

    /**
     * Stores the last dispatched view state.
     * Used to determine what changes should be dispatched next by the view model.
     */
    private var lastViewState = defaultViewState

    /**
     * Cleared in onCleared so pending requests stop posting once the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun Disposable.addToDisposables(): Boolean = compositeDisposable.add(this)

    val adapterViewModel = SearchListItemAdapterViewModel(
        itemClickListener = object : ItemClickListener<SearchProgrammeRowViewState> {
            override fun onItemClicked(item: SearchProgrammeRowViewState) {
                this@SearchViewModel.onProgrammeItemClicked(item)
            }
        },
        searchResultItemClickListener = object : ItemClickListener<SearchResultRowViewState> {
            override fun onItemClicked(item: SearchResultRowViewState) {
                onSearchResultItemClicked(item)
            }
        },
        footerClickListener = object : ItemClickListener<SearchFooterViewState> {
            override fun onItemClicked(item: SearchFooterViewState) {
                onClearRecentSearchResultsItemClicked()
            }
        },
        deviceSizeInfoProvider,
        impressionTracker,
        userJourneyTracker
    )

    /**
     * Read once at construction, so a later change in premium status is not reflected here.
     */
    val shouldNavigateToDownloads: Boolean =
        premiumInfoProvider.canDownload

    override fun onCleared() {
        compositeDisposable.clear()
    }

    fun onSearchViewClick() {
        emitViewState(lastViewState.activeSearch())
    }

    fun onSearchQueryCleared(): Boolean {
        searchQuery = ""
        userJourneyTrackerHelper.sendClearSearchResultsEvent(searchQuery = "", lastViewState)
        updateSearchState()
        /**
         * Should never collapse the search view.
         * We want to always display the recent searches and most popular shows when the search query is cleared.
         */
        return false
    }

    /**
     * Returns true to mark the change as handled.
     */
    fun onSearchQueryChanged(query: String): Boolean {
        searchQuery = query
        if (query.isNotBlank()) {
            loadProgrammes()
        } else {
            // The query is blank here, so this compares searchViewActive with true: when active
            // the first branch runs, and when inactive the second branch matches false. Either way
            // the recent/popular state is reloaded.
            when (lastViewState.searchViewActive) {
                query.isBlank() -> updateSearchState()
                query.isNotBlank() -> updateSearchState()
            }
        }
        // Runs after the load has already emitted its loading state, so the query is written onto
        // that state rather than replaced by it.
        emitViewState(lastViewState.setSearchQuery(searchQuery))
        return true
    }

    /**
     * Only a drag closes the keyboard; other scroll states leave the view state unchanged.
     */
    fun onSearchResultsScrollStateChanged(scrollState: ScrollState) {
        if (scrollState == ScrollState.DRAGGING) {
            emitViewState(lastViewState.closeKeyboard())
        }
    }

    fun onSearchViewFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            emitViewState(lastViewState.activeSearch())
        } else {
            emitViewState(lastViewState.deactivatedSearch())
        }
    }

    fun onPageCreated(mainScreenNavigator: MainScreenNavigator) {
        impressionTracker.startTracking()
        // This is used to handle the case when the search fragment is killed and recreated while data for search
        // programmes is being loaded.
        if (lastViewState.loadingState != LoadRetryView.State.ERROR && searchQuery.isNotBlank()) {
            loadProgrammes()
        } else {
            updateSearchState()
        }
        this.mainScreenNavigator = mainScreenNavigator
    }

    fun onPageSelected() {
        sponsorshipUpdater.resetAndUpdate()
    }

    /**
     * Reports collected impressions before clearing them, so the listing is sent once per visit to
     * the page.
     */
    fun onPageDeselected() {
        emitViewState(lastViewState.deactivatedSearch())
        impressionTracker.reportListing(userJourneyTracker)
        impressionTracker.clearImpressions()
    }

    /**
     * The context must be a MotherActivity, otherwise the cast throws ClassCastException.
     */
    fun hideKeyboard(context: Context) {
        (context as MotherActivity).hideKeyboard()
    }

    /**
     * Single.zip waits for both lists and fails if either source fails. On success it flushes the
     * impressions of the previous listing before building the new state.
     */
    @VisibleForTesting
    fun getRecentSearchesAndMostPopularShowsState() = Single.zip(
        searchModel.fetchRecentSearches(),
        searchModel.fetchMostPopularShows()
    ) { recentSearches: List<SearchSectionViewState>, mostPopularShows: List<SearchSectionViewState> ->
        impressionTracker.reportListing(userJourneyTracker)
        impressionTracker.clearImpressions()
        setRecentSearchesAndMostPopularShowsState(recentSearches, mostPopularShows)
    }

    /**
     * Builds from lastViewState at the time the zip completes, not from the state at subscription
     * time.
     */
    @VisibleForTesting
    fun setRecentSearchesAndMostPopularShowsState(
        recentSearches: List<SearchSectionViewState>,
        mostPopularShows: List<SearchSectionViewState>
    ): SearchViewState = lastViewState.setRecentSearchesAndMostPopularShowsSuccessState(recentSearches, mostPopularShows)

    /**
     * Flushes impressions of the current listing, then replaces any pending request with a query
     * for the current searchQuery.
     */
    @VisibleForTesting
    fun fetchProgrammesMatchingSearchQuery() {
        impressionTracker.reportListing(userJourneyTracker)
        impressionTracker.clearImpressions()
        updateViewStateDisposable?.dispose()
        updateViewStateDisposable = searchModel.fetchMatchingSearchQuery(searchQuery).subscribe(
            { programmes -> emitSuccessViewState(programmes) },
            { error ->
                if (error is NoSuchElementException) {
                    emitSuccessViewState(emptyList())
                } else {
                    // Other errors hide the results and show an alert, without offering retry
                    // through the loading view.
                    emitViewState(lastViewState.setToHiddenState())
                    dialogNavigator.displayAlertDialog(
                        title = null,
                        messageRes = R.string.search_request_error_message,
                        positiveButtonRes = R.string.word_ok
                    )
                }
            }
        ).also { it.addToDisposables() }
    }

    /**
     * The state is emitted before tracking, and an empty list also sends NoSearchResultsDisplayed.
     */
    private fun emitSuccessViewState(programmes: List<SearchSectionViewState>) {
        emitViewState(lastViewState.setToSearchResultsSuccessState(programmes))
        // Track search results.
        userJourneyTrackerHelper.sendSearchResultsDisplayedEvent(
            viewStates = programmes,
            searchQuery = searchQuery
        )

        if (programmes.isEmpty()) {
            userJourneyTracker.sendUserJourneyEvent(NoSearchResultsDisplayed)
        }
    }

    /**
     * Emits LOADING first so the view shows progress while the fetch is in flight.
     */
    fun loadProgrammes() {
        emitViewState(lastViewState.setToLoadingState(LoadRetryView.State.LOADING))
        fetchProgrammesMatchingSearchQuery()
    }

    fun goToCategories() {
        mainScreenNavigator.openCategoriesPage()
    }

    fun isTablet(): Boolean = deviceSizeInfoProvider.isTablet()

    /**
     * The programme is wrapped in ProgrammeData and its programmeId is read back for navigation.
     */
    private fun onProgrammeItemClicked(item: SearchProgrammeRowViewState) {
        val programmeData = ProgrammeData(item.programme)
        mainScreenNavigator.openEpisodePageWithProgrammeId(programmeData.programme.programmeId)
        userJourneyTrackerHelper.sendUserJourneyEvent(item)
    }

    /**
     * Only SEARCH_RESULT_ITEM rows are tracked as search result clicks and saved as recent
     * searches. Every other row type gets a plain journey event, and all types navigate.
     */
    private fun onSearchResultItemClicked(item: SearchResultRowViewState) {
        val result = item.searchResult
        if (item.type == SearchSectionType.SEARCH_RESULT_ITEM) {
            userJourneyTrackerHelper.sendSearchResultClickEvents(item, searchQuery, lastViewState)
            searchModel.saveRecentSearch(result)
        } else {
            userJourneyTrackerHelper.sendUserJourneyEvent(item)
        }
        handleNavigation(result.resultId)
    }

    /**
     * Reloads after clearing, so the recent searches section reflects the emptied list.
     */
    private fun onClearRecentSearchResultsItemClicked() {
        userJourneyTracker.sendUserJourneyEvent(RecentSearchClearedClick)
        searchModel.clearRecentSearch()
        updateSearchState()
    }

    /**
     * Reloads the recent searches and most popular shows.
     */
    fun clearSearchResults() = updateSearchState()

    /**
     * Disposes any pending request before emitting LOADING, so a late search result cannot replace
     * this state. On failure, the error state carries a retry action that re-runs this method.
     */
    @VisibleForTesting
    fun updateSearchState() {
        updateViewStateDisposable?.dispose()
        emitViewState(lastViewState.setToLoadingState(LoadRetryView.State.LOADING))
        updateViewStateDisposable = getRecentSearchesAndMostPopularShowsState().subscribe(
            { state ->
                emitViewState(state)
            },
            { emitViewState(lastViewState.setToLoadingError { updateSearchState() }) }
        ).also { it.addToDisposables() }
    }

    /**
     * lastViewState is updated synchronously, but postValue delivers on the main thread later, and
     * several quick posts may reach observers only as the latest one.
     */
    private fun emitViewState(newViewState: SearchViewState) {
        lastViewState = newViewState
        viewStateEmitter.postValue(lastViewState)
    }

    /**
     * A resultId that is neither a ProgrammeId nor a ProductionId triggers no navigation.
     */
    private fun handleNavigation(resultId: ResultId) {
        when (resultId) {
            is ProgrammeId -> mainScreenNavigator.openEpisodePageWithProgrammeId(resultId.value)
            is ProductionId -> mainScreenNavigator.openEpisodePage(resultId.value)
        }
    }

    /**
     * Stops impression tracking, separately from onCleared, which only disposes requests.
     */
    fun cleared() {
        impressionTracker.clearImpressions()
        impressionTracker.stopTracking()
    }
}
