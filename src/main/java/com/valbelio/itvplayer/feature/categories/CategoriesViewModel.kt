/*
 * Drives the categories screen: it loads the list of category tabs and each tab's page content and
 * exposes both through one TabsUiState flow. Account status comes from either the account manager
 * or the user-status use case, chosen by a dev flag, and is written into accountStatus.
 * doOnUserChanged maps that flow so tab and page fetches run again when it changes. Per-tab
 * results are merged into the Data state by updateTabState, so page loads depend on the tab list
 * having loaded first. UI events become tracking calls and NavigationAction values on a one-slot
 * shared flow.
 */
package com.valbelio.itvplayer.feature.categories

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.category.CategoryPageContent
import com.valbelio.itvplayer.core.domain.category.GetCategoryPageUseCase
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.AccessibilityService
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CategoriesUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TrackingRailType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.domain.user.UserRegionRepository
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.feed.toCategoryIdEnum
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.tabRow.CategoryIdAndState
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.categories.category.NavigationAction
import com.valbelio.itvplayer.feature.categories.creators.CategoriesPageCreator
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val getCategoryPageUseCase: GetCategoryPageUseCase,
    private val observeUserStatusUseCase: ObserveCurrentUserStatusUseCase,
    private val categoriesPageCreator: CategoriesPageCreator,
    private val sponsorshipRepository: SponsorshipRepository,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val experimentProvider: ExperimentProvider,
    accessibilityService: AccessibilityService,
    private val ioDispatcher: CoroutineDispatcher,
    private val userJourneyTracker: UserJourneyTracker,
    private val deviceSizeProvider: DeviceSizeProvider,
    private val userRegionRepository: UserRegionRepository,
    private val adServedTileUpdater: AdServedTileUpdater,
    private val accountManager: ItvAccountManager,
    devFlagsProvider: DevFlagsProvider,
) : ViewModel() {

    /**
     * Read once at construction, so changing the dev flag later does not switch the status source
     * for this instance.
     */
    private val accountManagerEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    /**
     * Region used for the last news fetch; loadCategory compares it with the current region to
     * decide whether a loaded news tab must be fetched again.
     */
    private var lastNewsRegion: Region? = null
    private var categoryJob: Job? = null
    private var tabsJob: Job? = null

    /**
     * Starts at LOADING, so every doOnUserChanged fetch runs once with LOADING and again when the
     * real status arrives, for example LOGGED_IN.
     */
    private val accountStatus = MutableStateFlow(Status.LOADING)

    /**
     * With accessibility enabled the screen opens on the AD category instead of DRAMA_AND_SOAPS;
     * setSelectedCategoryIfValid treats this value as not yet chosen.
     */
    private val defaultCategoryId = if (accessibilityService.isEnabled()) CategoryId.AD else CategoryId.DRAMA_AND_SOAPS

    var selectedPageIndex: Int? = null

    var isPageOpenedFromSubScreens = false

    var shouldOpenAToZ = false

    var selectedTabStateIndex: HashMap<String, Int> = hashMapOf()
    var selectedTabStateOffset: HashMap<String, Int> = hashMapOf()

    /**
     * Compose state, so composables that read the selected category recompose when updatePage or
     * setSelectedCategoryIfValid changes it.
     */
    var selectedCategoryId: CategoryId by mutableStateOf(defaultCategoryId)

    private val tabsUiStateFlow = MutableStateFlow<TabsUiState>(TabsUiState.Loading)
    val categoryTabsUiState: StateFlow<TabsUiState> = tabsUiStateFlow.asStateFlow()

    /**
     * One extra slot with DROP_OLDEST means tryEmit never fails or suspends; if the collector
     * lags, only the newest pending action is kept, and with no subscriber, emissions are lost.
     */
    private val navigationActionsFlow = MutableSharedFlow<NavigationAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val navigationActions: SharedFlow<NavigationAction> = navigationActionsFlow.asSharedFlow()

    init {
        // Maps the use case's UserStatus into the same Status enum the account manager emits, so
        // later code reads a single type.
        val onUserStatusChanged: (UserStatus) -> Unit = { accountStatus.value = toAccountStatus(it) }
        // collectLatest on a long-lived flow keeps this coroutine running for the ViewModel's
        // lifetime.
        viewModelScope.launch(ioDispatcher) {
            if (accountManagerEnabled) {
                accountManager.status.collectLatest { accountStatus.value = it }
            } else {
                observeUserStatusUseCase().collectLatest { onUserStatusChanged(it) }
            }
        }
        // Called after the status collector is launched; the tab fetch starts with whatever
        // accountStatus holds then and re-runs on later changes.
        loadCategoryTabs()
    }

    // Re-runs the given action every time the account status changes
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> doOnUserChanged(action: suspend () -> T): Flow<T> =
        accountStatus.mapLatest { action() }

    /**
     * Returns a region only for NEWS; the callback passed to getRegion is what stores the region
     * into lastNewsRegion.
     */
    private fun getAndSaveNewsRegion(categoryId: CategoryId): Region? =
        if (categoryId == CategoryId.NEWS) {
            userRegionRepository.getRegion(accountStatus.value) { lastNewsRegion = it }
        } else {
            null
        }

    /**
     * Order matters: CHANNEL always uses its area; on a non-phone, LONDON uses its area and other
     * regions except WALES give "title - area"; phones and WALES get the title alone.
     */
    private fun getNewsRegionRailTitle(region: Region): String = when {
        region == Region.CHANNEL -> region.area
        !deviceSizeProvider.isOnPhone() && region != Region.WALES ->
            if (region == Region.LONDON) region.area else "${region.title} - ${region.area}"

        else -> region.title
    }

    /**
     * Null while tabs are not Data or when the selected id is absent from categoryTabs; onResume
     * waits on this.
     */
    private fun getSelectedCategoryFromId(state: TabsUiState): CategoryDomainEntity? =
        (state as? TabsUiState.Data)?.categoryTabs?.firstOrNull { it.id == selectedCategoryId }

    /**
     * The empty checks come before the data branches, so a page with no targeted containers or an
     * A to Z with no programmes becomes Empty instead of an empty Data; news content has no empty
     * check.
     */
    private fun handle(content: CategoryPageContent, category: CategoryDomainEntity, region: Region?) {
        val state: CategoryUiState = when {
            content is CategoryPageContent.PageContent && content.page.targetedContainers.isEmpty() -> CategoryUiState.Empty
            content is CategoryPageContent.AToZContent && content.programmes.isEmpty() -> CategoryUiState.Empty
            content is CategoryPageContent.PageContent -> CategoryUiState.Data(
                categoriesPageCreator.convertToCategoryPage(category.id, content.page.targetedContainers),
            )

            content is CategoryPageContent.AToZContent -> CategoryUiState.Data(
                categoriesPageCreator.convertToCategoryAToZ(content.programmes),
            )

            content is CategoryPageContent.NewsContent -> CategoryUiState.Data(
                categoriesPageCreator.convertToNewsCategoryPage(category.id, content.rails, region),
            )

            else -> CategoryUiState.Empty
        }
        updateTabState(category.id, state)
    }

    /**
     * An empty category list still yields Data, not Error, so the screen shows no tabs instead of
     * an error state.
     */
    private fun handleCategoryTabs(categories: List<CategoryDomainEntity>) {
        tabsUiStateFlow.value = if (categories.isEmpty()) {
            TabsUiState.Data(emptyList())
        } else {
            TabsUiState.Data(categoriesPageCreator.convertToCategoryTabs(categories))
        }
    }

    private fun toAccountStatus(userStatus: UserStatus): Status = when (userStatus) {
        is UserStatus.Loading -> Status.LOADING
        is UserStatus.SignedIn -> Status.LOGGED_IN
        is UserStatus.SignedOut -> Status.LOGGED_OUT
    }

    /**
     * Skips work when the tab already holds Data, except for NEWS, which reloads when the current
     * region differs from lastNewsRegion.
     */
    fun loadCategory(category: CategoryDomainEntity) {
        val categoryId = category.id

        // If the tab list is not Data yet, isLoaded defaults to true, so a non-news category is
        // not loaded until the tabs arrive.
        val isLoaded = tabsUiStateFlow.value
            .run { this as? TabsUiState.Data }
            ?.let { data -> data.tabs.firstOrNull { it.categoryId == categoryId }?.state is CategoryUiState.Data<*> }
            ?: true

        // For NEWS, getRegion is called here without the callback, so this comparison does not
        // itself update lastNewsRegion.
        if (isLoaded && (category.id != CategoryId.NEWS || userRegionRepository.getRegion(accountStatus.value) == lastNewsRegion)) return

        updateTabState(category.id, CategoryUiState.Loading)

        // Only one category load is active; starting another cancels the previous one along with
        // its account-status subscription.
        categoryJob?.cancel()

        categoryJob = viewModelScope.launch(ioDispatcher + getCategoryExceptionHandler(category.id)) {
            // The region is looked up again on each account-status change, so a news page follows
            // region changes that come with the account.
            doOnUserChanged {
                val region = getAndSaveNewsRegion(category.id)
                val content = getCategoryPageUseCase.getSelectedCategoryPageContent(category.id, region, region?.let { getNewsRegionRailTitle(it) })
                handle(content, category, region)
            }.collect()
        }

        // A-to-Z navigation happens only on the path that starts a load; the early return above
        // skips it.
        if (shouldOpenAToZ) {
            onAToZClicked(category)
        }
    }

    /**
     * If tabs never reached Data the whole screen shows an error; otherwise only the failing tab
     * does. The second argument is true only when logged in and premiumInfoProvider.canDownload is
     * set.
     */
    private fun getCategoryExceptionHandler(categoryId: CategoryId) =
        CoroutineExceptionHandler { _, throwable ->
            DebugLog.e("CategoriesViewModel", "Category Exception", throwable)
            val isDataLoaded = tabsUiStateFlow.value is TabsUiState.Data
            if (!isDataLoaded) {
                tabsUiStateFlow.update { TabsUiState.Error(DomainError.Generic("Could not load category tabs")) }
            } else {
                updateTabState(
                    categoryId,
                    CategoryUiState.Error(
                        DomainError.Generic(
                            "Could not load category screen",
                            accountStatus.value == Status.LOGGED_IN && premiumInfoProvider.canDownload,
                        ),
                    ),
                )
            }
        }

    /**
     * A tab-list failure replaces the whole tabs state with an error, whatever was loaded before.
     */
    private fun getCategoryTabsExceptionHandler() =
        CoroutineExceptionHandler { _, throwable ->
            DebugLog.e("CategoriesViewModel", "Categories Exception", throwable)
            tabsUiStateFlow.update {
                TabsUiState.Error(
                    DomainError.Generic(
                        "Could not load category tabs",
                        accountStatus.value == Status.LOGGED_IN && premiumInfoProvider.canDownload,
                    ),
                )
            }
        }

    /**
     * Assumes the tabs state is already Data. Removing then appending keeps at most one entry per
     * category, but the entry moves to the end, so tabs order reflects update order, not display
     * order.
     */
    private fun updateTabState(categoryId: CategoryId, newValue: CategoryUiState) {
        tabsUiStateFlow.update { current ->
            val currentState = current as TabsUiState.Data
            currentState.copy(
                tabs = currentState.tabs.filter { state -> state.categoryId != categoryId } + listOf(
                    CategoryIdAndState(
                        categoryId = categoryId,
                        state = newValue,
                    ),
                ),
            )
        }
    }

    /**
     * The NEWS check wins over rail type: any tile on the news tab is a NewsEditorialRail;
     * elsewhere a Grid rail maps to CategoryGrid and every other rail type to EditorialRail.
     */
    fun toTileTrackingData(trackingInfo: TileTrackingInfo) = TileTrackingData(
        trackingInfo.parentId,
        trackingInfo.parentTitle,
        trackingInfo.parentPosition,
        trackingInfo.item,
        trackingInfo.position,
        trackingInfo.railType,
        when {
            selectedCategoryId == CategoryId.NEWS -> TileContainerType.NewsEditorialRail
            trackingInfo.railType != TrackingRailType.Grid -> TileContainerType.EditorialRail
            else -> TileContainerType.CategoryGrid
        },
    )

    /**
     * AD and BSL are reported as "grid" and all other categories as "rails"; the name is
     * lowercased here but not in trackScreenEvent.
     */
    fun onTabClicked(category: CategoryDomainEntity) {
        userJourneyTracker.sendUserJourneyEvent(
            CategoriesUserJourneyEvent.CategoryTabClick(
                category.id.name,
                when (category.id) {
                    CategoryId.AD,
                    CategoryId.BSL,
                    -> "grid"

                    else -> "rails"
                },
                category.name.lowercase(),
            ),
        )
    }

    /**
     * Emits an A-to-Z action with a null category, which the collector can treat as clearing the
     * pending navigation.
     */
    fun clearAToZNavigation() {
        navigationActionsFlow.tryEmit(NavigationAction.NavigateToAToZPage(null))
    }

    /**
     * Does nothing when the same index is reported again; the index must be within categoryTabs,
     * which is indexed without a bounds check.
     */
    fun updatePage(index: Int) {
        if (selectedPageIndex == null || index != selectedPageIndex) {
            selectedPageIndex = index
            val state = categoryTabsUiState.value
            if (state is TabsUiState.Data) {
                selectedCategoryId = state.categoryTabs[index].id
                // Sponsorship is refreshed only when the selected category actually changes
                // through this path.
                updateSponsorship()
            }
        }
    }

    fun trackScreenEvent(category: CategoryDomainEntity) {
        userJourneyTracker.sendScreenOpenedEvent(
            CategoriesScreenOpenedEvent.CategoryScreenLoadOpenedEvent(
                category.id.name,
                when (category.id) {
                    CategoryId.AD,
                    CategoryId.BSL,
                    -> "grid"

                    else -> "rails"
                },
                category.name,
            ),
        )
    }

    /**
     * Resets to Loading and cancels any earlier fetch so a stale tab list cannot overwrite a newer
     * one; the fetch then repeats on each account-status change.
     */
    fun loadCategoryTabs() {
        tabsJob?.cancel()
        tabsUiStateFlow.value = TabsUiState.Loading

        tabsJob = viewModelScope.launch(ioDispatcher + getCategoryTabsExceptionHandler()) {
            // Runs on ioDispatcher, and failures go to the tabs exception handler.
            doOnUserChanged { getCategoryPageUseCase.getCategoryTabs() }
                .collect { categories -> handleCategoryTabs(categories) }
        }
    }

    fun onAToZClicked(category: CategoryDomainEntity) {
        navigationActionsFlow.tryEmit(
            NavigationAction.NavigateToAToZPage(category),
        )
    }

    fun onBannerClicked() {
        userJourneyTracker.sendUserJourneyEvent(UpsellUserJourneyEvent.UpsellBannerClick)

        // Tracking is sent before navigation, so the event is recorded even if the navigation
        // action is dropped.
        navigationActionsFlow.tryEmit(NavigationAction.NavigateToSubscription())
    }

    fun onSelectAreaNewsRailClicked() {
        navigationActionsFlow.tryEmit(NavigationAction.NavigateToNewsRegionPickerPage)
    }

    /**
     * Collection links both navigate and send a view-all event; region selector links reuse the
     * picker navigation; other destination types are ignored.
     */
    fun onOnwardJourneyLinkClicked(destinationType: DestinationType) {
        when (destinationType) {
            is DestinationType.Collection -> {
                navigationActionsFlow.tryEmit(
                    NavigationAction.NavigateToCollections(destinationType.destinationUrl),
                )
                userJourneyTracker.sendUserJourneyEvent(
                    CategoriesUserJourneyEvent.ViewAllClickEvent(
                        destinationType.title,
                    ),
                )
            }

            is DestinationType.RegionSelector -> {
                onSelectAreaNewsRailClicked()
            }

            else -> {}
        }
    }

    /**
     * Tags the tile with the categories area and the currently selected category name before
     * handing it to the updater with this ViewModel's scope.
     */
    fun onFetchAdServedTile(
        preAdServedTile: PreAdServedTile,
        sections: List<SectionType>,
    ) {
        val tile = preAdServedTile
            .copy(
                area = Area.CATEGORIES,
                category = selectedCategoryId.name,
            )
        // The sections list is captured here, so the lambda always returns this call's list, not a
        // later one.
        adServedTileUpdater.onFetchAdServedTile(
            tile,
            viewModelScope,
            { sections },
        )
    }

    /**
     * Only overrides the selection while it still equals the default, so an id passed after the
     * user picks a tab is ignored; strings that toCategoryIdEnum cannot map are also ignored.
     */
    fun setSelectedCategoryIfValid(categoryId: String) {
        if (selectedCategoryId == defaultCategoryId) {
            categoryId.toCategoryIdEnum()?.let {
                this.selectedCategoryId = it
            }
        }
    }

    /**
     * Emits nothing when the download button is hidden.
     */
    fun goToDownloads(shouldShowDownloadButton: Boolean) {
        if (shouldShowDownloadButton) {
            navigationActionsFlow.tryEmit(NavigationAction.NavigateToDownloads)
        }
    }

    fun sendExposureEvent(experiment: ExperimentFlags) {
        experimentProvider.sendExposureEvent(experiment)
    }

    /**
     * Impressions are only tracked; clicks are tracked first and then navigate to the tile's item.
     */
    fun onTileEvent(event: TileEvent) {
        when (event) {
            is TileEvent.Impression -> userJourneyTracker.sendUserJourneyEvent(
                TileUserJourneyEvent.TileImpressionEvent(
                    toTileTrackingData(event.info),
                ),
            )

            is TileEvent.Click -> {
                userJourneyTracker.sendUserJourneyEvent(
                    TileUserJourneyEvent.TileClickEvent(
                        toTileTrackingData(event.info),
                    ),
                )
                navigationActionsFlow.tryEmit(
                    NavigationAction.NavigateToPage(event.info.item),
                )
            }
        }
    }

    /**
     * Runs on the main dispatcher: it waits for the first tabs state that contains the selected
     * category, sends the screen-opened event once, and take(1) ends the collection.
     */
    fun onResume() {
        isPageOpenedFromSubScreens = true

        viewModelScope.launch {
            tabsUiStateFlow
                .mapNotNull { state -> getSelectedCategoryFromId(state) }
                .take(1)
                .collect {
                    trackScreenEvent(it)
                }
        }
    }

    /**
     * Reports the selected category name with a fixed true flag to the sponsorship repository.
     */
    fun updateSponsorship() {
        sponsorshipRepository.updateSponsorshipForPageWithCategoryTabs(
            selectedCategoryId.name,
            true,
        )
    }
}
