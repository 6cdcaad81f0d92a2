/*
 * Drives the search screen. It holds the query, recent searches, trending tiles, search result
 * tiles and the category tab row, and publishes each of them as a StateFlow for the UI to collect.
 * Construction starts several things: user status collection, the tab list request, the trending
 * flow and the tooltip check. Later UI calls such as initPage, onSearchQueryChanged, loadCategory
 * and the tile event handlers update private fields, then rebuild the whole SearchUiState in
 * updateSearchUiState. Searches and recent searches run as cancellable jobs, so only the latest
 * one writes results, and lastQuery suppresses repeat searches for the same text. Clicks are
 * tracked before a NavigationEvent is set, and the UI clears that event with
 * navigationEventHandled.
 */
package com.valbelio.itvplayer.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenNoResultsEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SearchScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ClearRecentSearchesClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LookAtCategoriesClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MostPopularItemClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MostPopularTileImpressionEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.RecentSearchItemClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SearchResultItemClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TabClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.search.GetSearchPageTabsUseCase
import com.valbelio.itvplayer.core.domain.search.GetSearchPageUseCase
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.search.ChannelId
import com.valbelio.itvplayer.core.model.search.ContentType
import com.valbelio.itvplayer.core.model.search.ProductionId
import com.valbelio.itvplayer.core.model.search.ProgrammeId
import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter
import com.valbelio.itvplayer.core.ui.tabRow.CategoryIdAndState
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.search.creators.SearchPageCreator
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * [ViewModel] for the Search Page.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    internal val searchPageCreator: SearchPageCreator,
    private val connectionInfoProvider: ConnectionInfoProvider,
    internal val getSearchPageUseCase: GetSearchPageUseCase,
    private val storageReader: PersistentStorageReader,
    private val storageWriter: PersistentStorageWriter,
    private val userJourneyTracker: UserJourneyTracker,
    private val observeUserStatusUseCase: ObserveCurrentUserStatusUseCase,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val sponsorshipRepository: SponsorshipRepository,
    private val getSearchPageTabsUseCase: GetSearchPageTabsUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedEventEmitter: SharedEventEmitter,
) : ViewModel() {

    /**
     * Text of the current query. The search coroutine, the no results handler and click tracking
     * read it, and clearSearchQuery resets it to empty.
     */
    private var searchQuery: String = ""
    /**
     * Query of the last search run. onSearchQueryChanged starts a search only when the new text
     * differs, so sending "abc" twice searches once. loadPage and clearSearchQuery set it to empty
     * to force the next search.
     */
    private var lastQuery: String = ""
    /**
     * Null until the first updatePage call, so the first page index is always applied.
     */
    private var lastPageIndex: Int? = null
    /**
     * Each of these three jobs is cancelled before its replacement is launched, so at most one of
     * each kind runs at a time.
     */
    private var searchJob: Job? = null
    private var categoryTabsJob: Job? = null
    private var recentSearchesJob: Job? = null
    /**
     * Recent searches from the last emission of recentSearchesFlow, published as the search
     * history.
     */
    private var searchResults: List<SearchResult> = listOf()
    /**
     * Trending programmes converted to tiles. They are used both in the UI state and as the
     * content of the MOST_POPULAR tab.
     */
    private var mostPopularTiles: List<TileData> = listOf()
    /**
     * Tiles of the latest search. They are emptied when a search fails with a non-blank query.
     */
    private var searchResultTiles: List<TileData> = listOf()
    /**
     * Scroll states keyed by string, exposed read-only as gridScrollState.
     */
    private val gridScrollStatesFlow: MutableStateFlow<Map<String, LazyGridState>> = MutableStateFlow(emptyMap())
    val gridScrollState: StateFlow<Map<String, LazyGridState>> = gridScrollStatesFlow
    /**
     * Starts in Loading. Each write replaces the whole state, so Data is always rebuilt from the
     * private fields.
     */
    private val _searchUiState: MutableStateFlow<SearchUiState> = MutableStateFlow(SearchUiState.Loading)
    val searchUiState: StateFlow<SearchUiState> = _searchUiState.asStateFlow()

    /**
     * These flags are copied into SearchUiState.Data as isSearching and isNotFound. They change
     * only in the search collection, handleError, showLoadError and clearSearchQuery.
     */
    private var resultsVisible = false
    private var noResultsShown = false

    /**
     * Latest user status. It starts as Loading, so the downloads button flag is false until a
     * SignedIn status arrives.
     */
    private val userStatusFlow: MutableStateFlow<UserStatus> = MutableStateFlow(UserStatus.Loading)

    /**
     * A single pending navigation, where null means none. The UI resets it through
     * navigationEventHandled after acting on it.
     */
    private val _navigationEvent: MutableStateFlow<NavigationEvent?> = MutableStateFlow(null)
    val navigationEvent: StateFlow<NavigationEvent?> = _navigationEvent.asStateFlow()

    /**
     * Tab row state: Loading until the tab list arrives, then either Data with one entry per tab
     * or Error.
     */
    private val _tabsState: MutableStateFlow<TabsUiState> = MutableStateFlow(TabsUiState.Loading)
    val tabsState: StateFlow<TabsUiState> = _tabsState

    /**
     * Kept in step with the tab tapped and the tab page shown, through updatePage; the tab row shows its tab.
     */
    var selectedCategoryId: CategoryId by mutableStateOf(CategoryId.MOST_POPULAR)
    /**
     * Holds the query text and whether the second search page is shown. It is copied field by
     * field on each change.
     */
    private val _searchPageState: MutableStateFlow<SearchPageState> = MutableStateFlow(SearchPageState())
    val searchPageState: StateFlow<SearchPageState> = _searchPageState.asStateFlow()

    /**
     * True when storage returns any shown record for the NEW_SEARCH tooltip.
     */
    private val _shouldShowTooltip = MutableStateFlow(false)

    /**
     * Get whether the tooltip should be shown when the search screen is first viewed.
     */
    val shouldShowTooltip: StateFlow<Boolean>
        get() = _shouldShowTooltip.asStateFlow()

    /**
     * Variant last sent by trackScreenEvent, empty before the first send. It is used to skip
     * repeat screen events.
     */
    private var lastScreenType: String = ""

    init {
        // Mirrors the user status into userStatusFlow on the IO dispatcher for as long as the
        // ViewModel scope lives.
        viewModelScope.launch(ioDispatcher) {
            observeUserStatusUseCase().collect { status ->
                userStatusFlow.value = status
            }
        }

        // Tabs are requested at construction. Recent searches are not; they start only through
        // initPage, loadPage, onSearchPageChange or clearSearchQuery.
        loadCategoryTabs()

        // Each trending emission rebuilds the most popular tiles and republishes the UI state. A
        // failure replaces the screen with the load error and ends this collection.
        getSearchPageUseCase.trendingFlow()
            .onEach { mostPopular ->
                mostPopularTiles = searchPageCreator.convertProgrammeToTile(mostPopular)
                updateSearchUiState()
            }
            .catch {
                showLoadError()
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        // A StateFlow hands its current value to each new collector, so this runs once at start.
        // It runs again on each distinct status, rebuilding the result tiles each time.
        viewModelScope.launch {
            userStatusFlow.collect {
                reconvertSearchResultsToTiles()
            }
        }

        // Reads the stored tooltip record synchronously during construction.
        getTooltipsShownToUser()

        // Resets the page state to its defaults after the setup above.
        _searchPageState.value = SearchPageState()
    }

    /**
     * Updates the search category grid state.
     *
     * @param categoryEntity the [CategoryId] of the tab to update state for.
     * @param newState the new [CategoryUiState].
     */
    internal fun updateCategoryTab(categoryEntity: CategoryId, newState: CategoryUiState) {
        // Requires the tab row to be in the Data state; in Loading or Error the cast throws. The
        // other tabs are read inside the update.
        _tabsState.update { current ->
            val uiState = current as TabsUiState.Data
            // Example: tabs [A, B, C] updated for B become [A, C, B'], so the updated tab moves to
            // the end of the list. The selected page is looked up in categoryTabs, not in this
            // list.
            val otherTabs = uiState.tabs.filter { it.categoryId != categoryEntity }
            uiState.copy(
                tabs = otherTabs + listOf(CategoryIdAndState(categoryEntity, newState)),
            )
        }
    }

    /**
     * Emits the current status of the search recent's, trending and popular items through the UI state.
     * Will be called at various stages of the page lifecycle, e.g. initialisation, error handling,
     * loading, user interaction.
     */
    private fun updateSearchUiState() {
        // Copies the lists into fresh snapshot state lists on each call, so the UI receives new
        // list instances rather than the private fields.
        _searchUiState.value = SearchUiState.Data(
            mostPopular = mostPopularTiles.toMutableStateList(),
            resultTiles = searchResultTiles.toMutableStateList(),
            searchHistory = searchResults,
            isSearching = resultsVisible,
            isNotFound = noResultsShown,
        )
    }

    /**
     * Checks local storage and stores search tooltip booleans.
     */
    fun getTooltipsShownToUser() {
        // Asks storage for the records of the NEW_SEARCH tooltip; any returned record makes the
        // flag true.
        _shouldShowTooltip.value =
            storageReader.getTooltipsShownToUser(listOf(TooltipType.NEW_SEARCH)).isNotEmpty()
    }

    /**
     * Tracks a click on the 'clear recent searches' button, clears the search history and reloads the page.
     */
    fun clearRecentSearches() {
        // Tracking is sent first, then the history is cleared. initPage then shows Loading and
        // restarts the recent searches collection, so the emptied history is published.
        userJourneyTracker.sendUserJourneyEvent(ClearRecentSearchesClickEvent)
        getSearchPageUseCase.clearSearchHistory()
        initPage()
    }

    /**
     * Initialises the search page by attempting to load the data.
     */
    fun initPage() {
        // Loading is shown first. Offline, the load error is shown and the recent searches job is
        // left as it is. Online, that job is restarted, and its first emission replaces Loading
        // with Data.
        _searchUiState.value = SearchUiState.Loading

        when (connectionInfoProvider.isOffline()) {
            true -> showLoadError()
            false -> {
                observeRecentSearches()
            }
        }
    }

    /**
     * Loads the content of a category tab.
     *
     * @param categoryEntity [CategoryDomainEntity] of the category to load.
     */
    fun loadCategory(categoryEntity: CategoryDomainEntity) {
        // Marks the tab as Loading first. Like every updateCategoryTab call, this needs the tab
        // row to be in Data.
        updateCategoryTab(categoryEntity.id, CategoryUiState.Loading)
        // The most popular tab needs no request. It is filled at once from the trending tiles
        // already held, which are empty if trending has not emitted yet.
        if (categoryEntity.id == CategoryId.MOST_POPULAR) {
            updateCategoryTab(
                categoryEntity.id,
                CategoryUiState.Data(
                    SearchCategoryUiEntity.CategoryPage(
                        searchData = mostPopularTiles.toMutableStateList(),
                    ),
                ),
            )
            return
        }

        // Other categories load on the IO dispatcher. Any exception thrown goes to the handler,
        // which marks this tab as Error.
        viewModelScope.launch(ioDispatcher + getCategoryExceptionHandler(categoryEntity.id)) {
            loadCategoryTiles(this@SearchViewModel, categoryEntity)
        }
    }

    fun loadCategoryTabs() {
        // Cancels a running tab request so a new load does not race the earlier one.
        categoryTabsJob?.cancel()
        _tabsState.value = TabsUiState.Loading

        // Every tab starts as Loading; loadCategory fills each tab's content later.
        categoryTabsJob = viewModelScope.launch(ioDispatcher + getCategoryTabsExceptionHandler()) {
            val categoryTabs = getSearchPageTabsUseCase()
            _tabsState.value = TabsUiState.Data(
                categoryTabs = categoryTabs,
                tabs = categoryTabs.map { CategoryIdAndState(it.id, CategoryUiState.Loading) },
            )
        }
    }

    /**
     * Shows an error in the category tab, or in the whole tab row when the tabs are not loaded.
     */
    private fun getCategoryExceptionHandler(categoryId: CategoryId) =
        CoroutineExceptionHandler { _, throwable ->
            DebugLog.e("SearchViewModel", "Category Exception", throwable)
            // With the tab row in Data, only this tab shows the error, together with the downloads
            // button flag. Otherwise the whole row becomes Error, without that flag.
            if (_tabsState.value is TabsUiState.Data) {
                updateCategoryTab(
                    categoryId,
                    CategoryUiState.Error(
                        DomainError.Generic(
                            "Could not load Search screen",
                            shouldShowGoToDownloadsButton(),
                        ),
                    ),
                )
            } else {
                _tabsState.update {
                    TabsUiState.Error(
                        DomainError.Generic("Could not load category tabs"),
                    )
                }
            }
        }

    /**
     * Handler for the tab list request. Any failure turns the whole tab row into Error, with the
     * downloads button flag.
     */
    private fun getCategoryTabsExceptionHandler() =
        CoroutineExceptionHandler { _, throwable ->
            DebugLog.e("SearchViewModel", "Categories Exception", throwable)
            _tabsState.update {
                TabsUiState.Error(
                    DomainError.Generic(
                        "Could not load category tabs",
                        shouldShowGoToDownloadsButton(),
                    ),
                )
            }
        }

    /**
     * Loads the current page depending on the query value. If the query is empty then the main
     * search page will be shown, otherwise the search results page will be loaded with that query.
     */
    fun loadPage() {
        // A blank query such as "  " reloads the main page. Otherwise lastQuery is cleared, so
        // onSearchQueryChanged does not skip the same text and the search runs again.
        if (searchQuery.isBlank()) {
            initPage()
        } else {
            lastQuery = ""
            onSearchQueryChanged(searchQuery)
        }
    }

    /**
     * Navigates to the download page.
     */
    fun navigateToDownloads() {
        _navigationEvent.value = NavigationEvent.NavigateToDownloadsPage
    }

    /**
     * Event handler for when navigation event has been handled.
     */
    fun navigationEventHandled() {
        _navigationEvent.value = null
    }

    /**
     * Event handler for when user clicks on the 'categories page' button.
     */
    fun onLookAtCategoriesClick() {
        // Tracking is sent before the navigation event is set.
        userJourneyTracker.sendUserJourneyEvent(
            LookAtCategoriesClickEvent,
        )
        _navigationEvent.value = NavigationEvent.NavigateToCategoriesPage
    }

    fun onMostPopularTileEvent(event: TileEvent) {
        when (event) {
            is TileEvent.Impression -> {
                // Both impressions and clicks expect the tile item to be a Programme; any other
                // item makes the cast throw.
                val tile = event.info.item as Programme
                userJourneyTracker.sendUserJourneyEvent(
                    MostPopularTileImpressionEvent(
                        programme = tile,
                        index = event.info.position,
                    ),
                )
            }

            is TileEvent.Click -> {
                val tile = event.info.item as Programme
                userJourneyTracker.sendUserJourneyEvent(
                    MostPopularItemClickEvent(
                        programme = tile,
                        index = event.info.position,
                    ),
                )
                // Navigates by the programme id of the clicked tile.
                _navigationEvent.value = NavigationEvent.NavigateToProgrammePageFromProgramme(
                    programmeId = (event.info.item as Programme).programmeId,
                )
            }
        }
    }

    /**
     * Click handler for when a user clicks a recent searches item.
     *
     * @param searchResult The search result object for the recent search the user clicked on.
     */
    fun onRecentSearchesClick(searchResult: SearchResult, index: Int) {
        // The tracked item id is the item ccid when present, else the raw result id value. The
        // index is the position given by the caller.
        userJourneyTracker.sendUserJourneyEvent(
            userJourneyEvent =
            RecentSearchItemClickEvent(
                itemId = searchResult.itemCcid ?: searchResult.resultId.value,
                itemTitle = searchResult.title,
                tier = searchResult.tier,
                contentType = searchResult.contentType,
                index = index,
            ),
        )
        // Unlike a search result click, this does not store the search again.
        navigateToSearchResult(searchResult)
    }

    /**
     * Category grid tiles send generic tile impression and click events built by
     * toTileTrackingData, so they carry rail data rather than search fields.
     */
    fun onSearchCategoryTileEvent(event: TileEvent, category: CategoryDomainEntity) {
        when (event) {
            is TileEvent.Impression -> {
                userJourneyTracker.sendUserJourneyEvent(
                    TileUserJourneyEvent.TileImpressionEvent(
                        event.info.toTileTrackingData(),
                    ),
                )
            }

            is TileEvent.Click -> {
                userJourneyTracker.sendUserJourneyEvent(
                    TileUserJourneyEvent.TileClickEvent(
                        event.info.toTileTrackingData(),
                    ),
                )

                // The most popular tab holds Programme items and navigates by programme id. Other
                // tabs are expected to hold RecommendationItem items, which are passed whole to
                // the navigation event.
                if (category.id == CategoryId.MOST_POPULAR) {
                    _navigationEvent.value = NavigationEvent.NavigateToProgrammePageFromProgramme(
                        programmeId = (event.info.item as Programme).programmeId,
                    )
                } else {
                    _navigationEvent.value = NavigationEvent.NavigateToProgrammePageFromRecommendationItem(
                        item = (event.info.item as RecommendationItem),
                    )
                }
            }
        }
    }

    /**
     * Switches between the search pages.
     *
     * @param isSecondPage Determines whether the search second page is shown or not.
     */
    fun onSearchPageChange(isSecondPage: Boolean) {
        // The page flag is stored first, because the screen variant below is read back from
        // searchPageState.
        _searchPageState.value = _searchPageState.value.copy(
            searchSecondPage = isSecondPage,
        )

        // true gives "default" and false gives "tabs", the same mapping that trackScreenEvent
        // uses.
        val tempScreenType = if (
            searchPageState.value.searchSecondPage
        ) {
            "default"
        } else {
            "tabs"
        }

        // A screen event is sent only when the variant differs from the last one sent. Switching
        // to the same page twice therefore sends one event.
        when (lastScreenType == tempScreenType) {
            true -> Unit
            false -> trackScreenEvent()
        }

        // Each page switch also clears the query and restarts the recent searches collection.
        clearSearchQuery()
    }

    /**
     * Change handler for the search query.
     *
     * @param query The new query string.
     */
    fun onSearchQueryChanged(query: String) {
        // Stored before the comparison, so the search coroutine and click tracking read the new
        // text.
        searchQuery = query
        _searchPageState.value = _searchPageState.value.copy(
            searchQuery = query,
        )

        // Example: with lastQuery "ne", the query "new" starts a search. Calling again with "new"
        // does nothing here, because lastQuery already equals it.
        if (lastQuery != query) {
            // Broadcaster name from storage, lower-cased with the root locale so the result does
            // not depend on the device language.
            val broadcaster = storageReader.broadcasterName.lowercase(Locale.ROOT)

            when (connectionInfoProvider.isOffline()) {
                true -> showLoadError()
                false -> {
                    // The previous search is cancelled, so only the newest query can write
                    // results.
                    searchJob?.cancel()
                    searchJob = viewModelScope.launch(ioDispatcher) {
                        // getOrThrow turns a failed result into an exception, so failures reach
                        // catch. The query is read from searchQuery when the flow runs, not when
                        // the call was made.
                        flow { emit(getSearchPageUseCase.getSearchItems(searchQuery, broadcaster, false).getOrThrow()) }
                            .catch {
                                handleError()
                            }
                            .collect { results ->
                                resultsVisible = true
                                // Any successful search clears the no results flag, even one that
                                // returns an empty list. The new tiles are built with
                                // reconvertSearchResultsToTiles as their callback.
                                noResultsShown = false
                                searchResultTiles = searchPageCreator.convertSearchResultToTile(
                                    results,
                                    ::reconvertSearchResultsToTiles,
                                )
                                updateSearchUiState()
                            }
                    }
                }
            }
        }

        // Recorded whether or not a search started, including when offline.
        lastQuery = query

        // For an empty query, clearSearchQuery cancels any job just started and resets every
        // search field, so the recent searches are shown again.
        if (query.isEmpty()) {
            clearSearchQuery()
        }
    }

    /**
     * Handles tile events from the search results: a click is tracked, stored as a recent search
     * and navigates to the result.
     *
     * @param event A [TileEvent] representing the event that occurred on the tile.
     */
    fun onSearchResultTileEvent(event: TileEvent) {
        when (event) {
            is TileEvent.Impression -> Unit

            is TileEvent.Click -> {
                // Click items must be SearchResult; impressions are ignored.
                val searchResult = event.info.item as SearchResult
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent =
                    SearchResultItemClickEvent(
                        resultId = searchResult.itemCcid ?: searchResult.resultId.value,
                        resultTitle = searchResult.title,
                        tier = searchResult.tier,
                        searchQuery = searchQuery,
                        contentType = searchResult.contentType,
                        index = event.info.position,
                        timeDependantTag = searchResult.timeDependentTag,
                    ),
                )
                // The clicked result is stored as a recent search before navigation.
                getSearchPageUseCase.storeSearch(searchResult)
                navigateToSearchResult(searchResult)
            }
        }
    }

    /**
     * Tracks a click on a category tab.
     *
     * @param categoryEntity A [CategoryDomainEntity] representing the category that was clicked on.
     */
    fun onTabClickEvent(categoryEntity: CategoryDomainEntity) {
        userJourneyTracker.sendUserJourneyEvent(
            userJourneyEvent = TabClickEvent(category = categoryEntity.name),
        )
    }

    /**
     * Sets the tooltip as having been shown to the user in the preferences.
     *
     * @param tooltip Which tooltip needs to be stored.
     */
    fun setTooltipsShownToUser(tooltip: TooltipType) {
        // Writes the record, then reads it back, so shouldShowTooltip updates straight away.
        storageWriter.setTooltipShownToUser(tooltip)
        getTooltipsShownToUser()
    }

    /**
     * Sends what type of search screen view has been opened due to the state of the page.
     */
    fun trackScreenEvent() {
        // Same mapping as onSearchPageChange: the second page is "default" and the first is
        // "tabs".
        val tempScreenType = if (searchPageState.value.searchSecondPage) {
            "default"
        } else {
            "tabs"
        }
        // Recorded before sending, so onSearchPageChange can skip the same variant next time.
        lastScreenType = tempScreenType
        userJourneyTracker.sendScreenOpenedEvent(
            SearchScreenOpenedEvent(
                screenVariant = tempScreenType,
            ),
        )
    }

    fun updatePage(pageIndex: Int) {
        // Only a changed page index updates the selected tab; for example, pageIndex 2 selects
        // categoryTabs[2]. In any tab state other than Data, the index is still recorded but the
        // selection is left unchanged.
        if (lastPageIndex == null || pageIndex != lastPageIndex) {
            lastPageIndex = pageIndex

            (tabsState.value as? TabsUiState.Data)?.let { uiState ->
                selectedCategoryId = uiState.categoryTabs[pageIndex].id
            }
        }
    }

    fun updateSponsorship() {
        sponsorshipRepository.updateSponsorship(Area.SEARCH)
    }

    /**
     * Clears the search results query.
     */
    fun clearSearchQuery() {
        // The query is cleared in the page state first, then the private fields are reset.
        _searchPageState.value = _searchPageState.value.copy(
            searchQuery = "",
        )
        // Cancelling drops any search still in flight, so it cannot publish results after the
        // query is cleared.
        searchJob?.cancel()
        lastQuery = ""
        searchQuery = ""
        resultsVisible = false
        noResultsShown = false
        // Restarting the collection makes its next emission republish the UI state with the reset
        // flags, because this method does not publish them itself.
        observeRecentSearches()
    }

    /**
     * Starts collecting the recent searches from the [GetSearchPageUseCase] to provide the search page
     * recent searches.
     */
    private fun observeRecentSearches() {
        // Replaces any running collection with a new one each time it is called.
        recentSearchesJob?.cancel()
        // A null emission becomes an empty history, and a failure shows the load error.
        recentSearchesJob = getSearchPageUseCase.recentSearchesFlow()
            .onEach { recentSearches ->
                searchResults = recentSearches.orEmpty()
                updateSearchUiState()
            }.catch {
                showLoadError()
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Shows the no results state when a query was entered, otherwise hides the results page.
     */
    private fun handleError() {
        // Called when a search fails. With a non-blank query, the results page stays visible with
        // no tiles, a no results screen event is sent for that query, and not found is flagged.
        if (searchQuery.isNotBlank()) {
            noResultsShown = true
            searchResultTiles = listOf()
            userJourneyTracker.sendScreenOpenedEvent(SearchScreenNoResultsEvent(searchQuery))
            updateSearchUiState()
            return
        }
        // With a blank query, the results page is hidden instead.
        resultsVisible = false
        updateSearchUiState()
    }

    /**
     * Converts the search results currently shown back into tiles.
     */
    private fun reconvertSearchResultsToTiles() {
        // Only tiles whose item is a SearchResult are kept. With no results, this builds an empty
        // list and still republishes the state.
        val results = searchResultTiles.mapNotNull { it.item as? SearchResult }
        searchResultTiles = searchPageCreator.convertSearchResultToTile(results, ::reconvertSearchResultsToTiles)
        updateSearchUiState()
    }

    /**
     * The downloads button is offered only to signed-in users who can download.
     */
    private fun shouldShowGoToDownloadsButton(): Boolean =
        userStatusFlow.value is UserStatus.SignedIn && premiumInfoProvider.canDownload

    private fun navigateToSearchResult(searchResult: SearchResult) {
        // The kind of result id picks the destination. A programme id opens the PreTx page for
        // PRE_TX content and the programme page otherwise. A production id opens the programme
        // page by production, and a channel id opens the live page.
        val event = when (searchResult.resultId) {
            is ProgrammeId -> {
                when (searchResult.contentType) {
                    ContentType.PRE_TX -> NavigationEvent.NavigateToPreTxPage(
                        legacyId = searchResult.resultId.value,
                    )
                    else -> NavigationEvent.NavigateToProgrammePageFromProgramme(
                        programmeId = searchResult.resultId.value,
                    )
                }
            }
            is ProductionId -> {
                NavigationEvent.NavigateToProgrammePageFromProduction(productionId = searchResult.resultId.value)
            }
            is ChannelId -> {
                // The channel id is passed on with every occurrence of the first literal replaced
                // by the second.
                NavigationEvent.NavigateToLivePage(channel = searchResult.resultId.value.replace("ITV1", "ITV"))
            }
        }
        _navigationEvent.value = event
    }

    /**
     * Clears the results flag and replaces the whole UI state with an error. The flag stays false
     * until a later search succeeds.
     */
    private fun showLoadError() {
        resultsVisible = false
        _searchUiState.value = SearchUiState.Error(
            error = DomainError.Generic(
                "Could not load Search screen",
                userStatusFlow.value is UserStatus.SignedIn && premiumInfoProvider.canDownload,
            ),
        )
    }

    internal companion object {
        /**
         * Maps tile tracking info to the tracking payload. The parent fields become the rail
         * fields, and the container type is always the category grid.
         */
        private fun TileTrackingInfo.toTileTrackingData() = TileTrackingData(
            railId = parentId,
            railTitle = parentTitle,
            railPosition = parentPosition,
            feedResult = item,
            position = position,
            railType = railType,
            tileContainerType = TileContainerType.CategoryGrid,
        )
    }
}
