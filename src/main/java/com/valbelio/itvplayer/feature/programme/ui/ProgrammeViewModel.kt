/*
 * Drives the programme page. On creation it reads the programme and production ids from saved
 * navigation state and loads the page. It keeps that page re-enriched with the user status, the
 * profile and the recommendation rails, and publishes the result as a UI state. User actions such
 * as play, download, My List, tab and tile events become analytics calls and a single pending
 * navigation event, which the screen consumes and clears through navigationEventHandled. A
 * separate upsell state is re-read from the premium provider after every load and on resume. The
 * selected tab, the BSL flag and the resolved ids are mutable fields shared between the load
 * pipeline and the click handlers.
 */
package com.valbelio.itvplayer.feature.programme.ui

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition.ResumePercentage
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProgrammeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.programme.EnrichProgrammeEntityUseCase
import com.valbelio.itvplayer.core.domain.programme.GetProgrammePageUseCase
import com.valbelio.itvplayer.core.domain.programme.ProgrammeBSLUseCase
import com.valbelio.itvplayer.core.domain.programme.ProgrammePageParameters
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.isValidCcid
import com.valbelio.itvplayer.core.domain.repositories.MoreLikeThisRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.tooltip.ShowTooltipUseCase
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.MoreLikeThisGroup
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.feed.toMoreLikeThisGroupEnum
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.download.isDownloading
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import com.valbelio.itvplayer.feature.programme.ProgrammePageImpressionTracker
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeGAProvider
import com.valbelio.itvplayer.feature.programme.creator.ProgrammeScreenDataCreator
import com.valbelio.itvplayer.feature.programme.entity.MoreLikeThisData
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.valbelio.itvplayer.core.domain.download.entity.DownloadState as DownloadStateDomainModel

/**
 * Work started here runs in viewModelScope, so it is cancelled when the view model is cleared.
 * Page loads and My List patches run on ioDispatcher, and the watch-progress refresh in onResume
 * uses the scope's own dispatcher.
 */
@HiltViewModel
class ProgrammeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val observeCurrentUserStatus: ObserveCurrentUserStatusUseCase,
    private val currentProfileObserver: CurrentProfileObserver,
    private val gaProvider: ProgrammeGAProvider,
    private val getProgrammePageUseCase: GetProgrammePageUseCase,
    private val enrichProgrammeEntityUseCase: EnrichProgrammeEntityUseCase,
    private val programmeBslUseCase: ProgrammeBSLUseCase,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val moreLikeThisRepository: MoreLikeThisRepository,
    private val screenDataCreator: ProgrammeScreenDataCreator,
    private val tileCreator: TileCreator,
    private val downloadRequestSender: DownloadRequestSender,
    private val resourceProvider: ResourceProvider,
    private val experimentProvider: ExperimentProvider,
    private val impressionTracker: ProgrammePageImpressionTracker,
    private val ioDispatcher: CoroutineDispatcher,
    private val userJourneyTracker: UserJourneyTracker,
    private val showTooltipUseCase: ShowTooltipUseCase,
) : ViewModel() {
    /**
     * Handle of the running load, so a new loadData call cancels the old pipeline before starting
     * another; otherwise two collections would keep overwriting uiState.
     */
    private var loadJob: Job? = null

    /**
     * For each pair, loadData writes either the legacy field or the ccid field, chosen by
     * isValidCcid, and a null id lands in the legacy field. brandLegacyId is later filled from the
     * loaded titles, and onResume needs it to refresh watch progress.
     */
    private var brandLegacyId: String? = null
    private var brandCcid: String? = null
    private var productionLegacyId: String? = null
    private var productionCcid: String? = null
    /**
     * Read from saved state, with false when absent, and passed to the screen-data creator on
     * every processData.
     */
    private var selectLatestSeries: Boolean = false

    /**
     * Recomputed on each processData. onPlay and onDisableBSLClick pass it to setBSLMode as the
     * current mode.
     */
    private var bslEnabled = false

    /**
     * Starts as Loading and moves to Content or Error. Handlers that patch the page only act while
     * it is Content.
     */
    private val mutableUiState = MutableStateFlow<ProgrammeUIState>(ProgrammeUIState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Seeded at construction, then rebuilt from the same two provider calls after every
     * processData and every onResume.
     */
    private val mutableUpsellState =
        MutableStateFlow(
            UpsellState(
                premiumInfoProvider.isDownloadsFeatureEnabled(),
                premiumInfoProvider.getUpsellBannerType(),
            ),
        )
    val upsellState = mutableUpsellState.asStateFlow()

    /**
     * Holds at most one pending event. A StateFlow drops a value equal to the current one, so the
     * screen must call navigationEventHandled after acting; otherwise a repeated identical event,
     * with the same data class fields, would not be seen again.
     */
    private val mutableNavigationEvent = MutableStateFlow<NavigationEvent?>(null)
    val navigationEvent = mutableNavigationEvent.asStateFlow()

    private var selectedTab: CustomTabDetails<ProgrammeTab>? = null

    /**
     * Installed on the load coroutine, so a throw from fetching, enriching or mapping the page
     * ends in an Error state.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        processError(throwable)
    }

    /**
     * Does nothing unless the page is Content with a legacy production in its hero. At every call
     * site, screenVariant is a tab name.
     */
    private fun trackScreenOpened(screenVariant: String?) {
        val state = uiState.value
        (state as? ProgrammeUIState.Content)?.programmeScreenData
            ?.heroData
            ?.legacyProduction
            ?.let {
                ProgrammeScreenOpenedEvent.ProgrammeScreenLoadOpenedEvent(
                    production = it,
                    screenVariant = screenVariant,
                )
            }
            ?.also(impressionTracker::trackScreenOpenedEvent)
    }

    // Re-enriches the page whenever the user status or the current profile changes.
    private fun enrichEntity(entity: ProgrammePageDomainEntity): Flow<ProgrammePageDomainEntity> =
        observeCurrentUserStatus.userStatus
            .combine(currentProfileObserver.currentProfile) { userStatus, currentProfile ->
                userStatus to currentProfile
            }
            .flatMapLatest { (userStatus, currentProfile) ->
                enrichProgrammeEntityUseCase.enrichProgrammeEntity(
                    entity,
                    (userStatus as? UserStatus.SignedIn)?.user,
                    currentProfile,
                )
            }

    /**
     * Produces exactly one list and then completes. flatMapLatest in loadData re-creates it for
     * each enriched page.
     */
    private fun loadMoreLikeThis(ccid: String, group: MoreLikeThisGroup?): Flow<List<MoreLikeThisData>> =
        flow {
            // Cold flow, so the repository is queried again on every collection.
            // No rails for a genre with no group, or when the request fails.
            val rows = group?.let { moreLikeThisRepository.getMoreLikeThis(ccid, it).getOrNull() }
            emit(mapToMoreLikeThisData(rows))
        }

    /**
     * Rows whose items all fail to become tiles are dropped, and a missing name becomes an empty
     * string. For example, two rows where one has zero creatable tiles give a single
     * MoreLikeThisData, which keeps its own railIndex.
     */
    private fun mapToMoreLikeThisData(rows: List<RecommendationRowOrTab>?): List<MoreLikeThisData> =
        (rows ?: emptyList()).mapNotNull { row ->
            val tiles = row.items.mapNotNull { tileCreator.createTile(it) }
            if (tiles.isEmpty()) {
                null
            } else {
                MoreLikeThisData(row.railIndex, row.name ?: "", tiles.toMutableStateList())
            }
        }

    /**
     * Runs for every emission of the load pipeline, so it runs again after each user-status or
     * profile change. Each run rebuilds the whole Content state and resets the selected tab to the
     * first tab.
     */
    private fun processData(entity: ProgrammePageDomainEntity, moreLikeThis: List<MoreLikeThisData>) {
        // A missing flag reads as false.
        val comesFromBslCategory = savedStateHandle.get<Boolean>("comesFromBslCategory") == true
        bslEnabled = programmeBslUseCase.isBSLEnabled(comesFromBslCategory, entity)

        val latestProduction = entity.programme?.latestProduction
        // Upsell shows only for a VOD or CLIP latest production that plays without ads, on a
        // non-child profile, when the provider says to upsell. For example, a VOD with requiresAds
        // true gives false, and a page with no latest production also gives false.
        val showUpsell = if (latestProduction != null) {
            val isVodOrClip = latestProduction.type == PlayableItem.Type.VOD ||
                latestProduction.type == PlayableItem.Type.CLIP
            val isChildProfile = currentProfileObserver.currentProfile.value is ChildProfile
            isVodOrClip && !latestProduction.requiresAds && !isChildProfile && premiumInfoProvider.shouldUpsell
        } else {
            false
        }
        // The tooltip use case is consulted only when the upsell itself shows.
        val showUpsellTooltip = showUpsell && showTooltipUseCase.shouldShowTooltip(TooltipType.UPSELL)

        val programmeScreenData = screenDataCreator.convertToDisplayableData(
            entity,
            premiumInfoProvider.hasActiveSubscription(),
            entity.isChildProfile,
            bslEnabled,
            selectLatestSeries,
            moreLikeThis,
            showUpsell,
            showUpsellTooltip,
        )
        mutableUiState.value = ProgrammeUIState.Content(programmeScreenData)
        // first() throws if the creator returns no tabs; inside the load coroutine the handler
        // turns that into an Error state.
        selectedTab = programmeScreenData.tabs.first()

        // The episode count is the size of the selected series' episode list. It is 0 when there
        // is no series data or the selected series has no entry; a selected series mapped to 8
        // episodes gives 8.
        val selectedSeries = programmeScreenData.seriesEpisodesData?.selectedSeries
        val episodeCount = programmeScreenData.seriesEpisodesData
            ?.seriesWithEpisodes
            ?.get(selectedSeries)
            ?.size ?: 0
        gaProvider.updateEpisodesModuleName(selectedSeries, episodeCount)
        gaProvider.updateCTAValue(
            programmeScreenData.isPremium,
            programmeScreenData.heroData.watchProgress?.percentage,
        )

        // Tracked after the tab reset, so the event carries the first tab's name.
        selectedTab?.let { trackScreenOpened(it.name) }

        mutableUpsellState.value = UpsellState(
            premiumInfoProvider.isDownloadsFeatureEnabled(),
            premiumInfoProvider.getUpsellBannerType(),
        )
    }

    /**
     * Only NoValidResultException gets a user-facing message; any other throwable leaves the Error
     * message null. Every error is also logged.
     */
    private fun processError(throwable: Throwable) {
        val message = if (throwable is NoValidResultException) {
            resourceProvider.getString(R.string.programme_loading_error)
        } else {
            null
        }
        mutableUiState.value = ProgrammeUIState.Error(message)
        DebugLog.e("ProgrammeViewModel", "exception", throwable)
    }

    /**
     * True only in the Content state when the hero's My List ccid equals the given one. Loading,
     * Error or missing My List data all give false.
     */
    fun isCurrentProgrammeCcid(ccid: String): Boolean =
        (uiState.value as? ProgrammeUIState.Content)
            ?.programmeScreenData
            ?.heroData
            ?.myListData
            ?.ccid
            ?.equals(ccid) ?: false

    fun loadData() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            // Reset to Loading first, so a reload never shows the previous content while fetching.
            mutableUiState.value = ProgrammeUIState.Loading

            // Direct string arguments win. Otherwise the ids come from a ProgrammeNavigationParams
            // stored under programmeData, as brandId and titleVersionId.
            val programmeId = savedStateHandle.get<String>("programmeId")
                ?: savedStateHandle.get<ProgrammeNavigationParams>("programmeData")?.brandId
            val productionId = savedStateHandle.get<String>("productionId")
                ?: savedStateHandle.get<ProgrammeNavigationParams>("programmeData")?.titleVersionId

            // An id that passes isValidCcid goes to the ccid field; anything else, including null,
            // goes to the legacy field. The page parameters then carry whichever field was set.
            if (programmeId?.isValidCcid() == true) {
                brandCcid = programmeId
            } else {
                brandLegacyId = programmeId
            }

            if (productionId?.isValidCcid() == true) {
                productionCcid = productionId
            } else {
                productionLegacyId = productionId
            }

            selectLatestSeries = savedStateHandle["selectLatestSeries"] ?: false

            val programmePageParams = ProgrammePageParameters(
                brandLegacyId = brandLegacyId,
                preSelectedTitleLegacyId = productionLegacyId,
                brandCcid = brandCcid,
                preSelectedTitleCcid = productionCcid,
            )

            val programmePageDomainEntity =
                getProgrammePageUseCase(programmePageParams)

            // Rails are keyed by the brand ccid, or by the first title's ccid when there is no
            // brand. first() throws on an empty titles list, which ends in the Error state.
            val initialProduction = programmePageDomainEntity.brand?.ccid
                ?: programmePageDomainEntity.titles.first().ccid

            // The rail group comes from the first genre of the first title. A title with no genres
            // gives null, and loadMoreLikeThis then yields no rails.
            val initialGenre = programmePageDomainEntity.titles
                .first()
                .genres
                .firstOrNull()
                ?.toMoreLikeThisGroupEnum()

            // Only fills in a legacy brand id when navigation gave none. onResume needs it to
            // refresh the watch progress.
            brandLegacyId = brandLegacyId ?: programmePageDomainEntity.titles.firstOrNull()?.brandLegacyId

            // Each enriched page re-fetches the rails. flatMapLatest drops a rail request that is
            // still running when a newer enriched page arrives, so the rails are always paired
            // with the latest page.
            enrichEntity(programmePageDomainEntity)
                .flatMapLatest { enrichedEntity ->
                    loadMoreLikeThis(initialProduction, initialGenre).map { moreLikeThis ->
                        enrichedEntity to moreLikeThis
                    }
                }
                .collectLatest { (enrichedEntity, moreLikeThis) ->
                    processData(enrichedEntity, moreLikeThis)
                }
        }
    }

    /** An add or remove of this programme shows at once when it starts, and is undone when it fails. */
    fun onAddToMyListAttemptStatus(status: AddToMyListAttemptStatus) {
        // Events for another programme's ccid, or events arriving while the page is not Content,
        // are ignored through isCurrentProgrammeCcid.
        when (status) {
            is AddToMyListAttemptStatus.Started ->
                if (isCurrentProgrammeCcid(status.ccid)) updateMyListStatus(status.shouldAddToMyList)
            is AddToMyListAttemptStatus.Failed ->
                if (isCurrentProgrammeCcid(status.ccid)) updateMyListStatus(status.isAdded)
        }
    }

    /**
     * The screen calls this after handling an event, so the flow is empty again and the next
     * event, even an equal one, is delivered.
     */
    fun navigationEventHandled() {
        mutableNavigationEvent.value = null
    }

    /**
     * The hero's restart: plays the hero's production from the start (the page's restart action
     * hands the page data here); nothing plays without one.
     */
    fun onCloseDialog(data: ProgrammeScreenData) {
        // Passing a null index with forceRestart true makes onPlay track a restart click and
        // request ForcePosition.Restart.
        data.heroData.legacyProduction?.let { onPlay(it, forceRestart = true, percentageWatched = null, index = null) }
    }

    fun onDisableBSLClick() {
        // The mode is stored using the flag value held before it is cleared below.
        programmeBslUseCase.setBSLMode(bslEnabled, bslMode = false)
        viewModelScope.launch(ioDispatcher) {
            val programmeData = (uiState.value as? ProgrammeUIState.Content)
                ?.programmeScreenData
            // Cleared before the copy, so the patched page shows BSL off. If the page is not
            // Content, the flag still clears but the state is left untouched.
            bslEnabled = false
            if (programmeData != null) {
                mutableUiState.update {
                    ProgrammeUIState.Content(
                        programmeScreenData = programmeData.copy(
                            isBSL = bslEnabled,
                        ),
                    )
                }
            }
        }
    }

    /**
     * One of three tracking events is chosen from the state: in progress means cancel, COMPLETED
     * means downloaded, and anything else means a new download. The Download navigation event is
     * sent in every case.
     */
    fun onDownload(downloadState: DownloadState) {
        if (downloadState.isDownloading()) {
            impressionTracker.trackOnDownloadRemovedClick(
                production = downloadState.legacyProduction,
                buttonValue = "cancel download",
                screenVariant = selectedTab?.name,
            )
        } else if (downloadState.downloadState == DownloadStateDomainModel.COMPLETED) {
            impressionTracker.trackOnDownloadedClick(downloadState.legacyProduction, selectedTab?.name)
        } else {
            impressionTracker.trackOnDownloadClick(
                production = downloadState.legacyProduction,
                isHero = false,
                buttonValue = "download",
                screenVariant = selectedTab?.name,
            )
        }

        mutableNavigationEvent.value = NavigationEvent.Download(downloadState)
    }

    fun onDownloadRemovedClick(offlineProduction: OfflineProduction) {
        // Wraps the single production in a set, which is the form the sender takes.
        downloadRequestSender.removeDownloads(setOf(offlineProduction))
    }

    fun onEpisodeVisible(
        production: Production,
        index: Int,
        tab: CustomTabDetails<ProgrammeTab>,
    ) {
        val tabName = tab.name
        // Tracking positions are 1-based, so list index 0 is reported as 1.
        val moduleName = gaProvider.getModuleName(tab)
        impressionTracker.trackTitleView(
            index = index + 1,
            production = production,
            tabName = tabName,
            moduleName = moduleName,
        )
    }

    fun onMyListClick(myListData: MyListData) {
        // Flips the hero's My List flag at once. The navigation event carries the data passed in,
        // so its isAdded still holds the value from before the flip.
        updateMyListStatus(!myListData.isAdded)
        mutableNavigationEvent.value = NavigationEvent.MyListEvent(myListData)
    }

    fun onPlay(production: Production, forceRestart: Boolean, percentageWatched: Float?, index: Int?) {
        // The start position depends on the caller. An episode index means a title click with no
        // forced position; a restart gives Restart; a plain play resumes at percentageWatched, or
        // 0 when it is null. For example, index 2 tracks position 3 and sends forcePosition null.
        val forcePosition = if (index != null) {
            impressionTracker.trackTitleClick(
                index = index + 1,
                production = production,
                tabName = selectedTab?.name,
                moduleName = gaProvider.getModuleName(selectedTab),
            )
            null
        } else if (forceRestart) {
            val from = gaProvider.restartButtonName
            impressionTracker.trackPlayClick(production, from, selectedTab?.name)
            ForcePosition.Restart
        } else {
            val from = gaProvider.ctaGAValue
            impressionTracker.trackPlayClick(production, from, selectedTab?.name)
            ResumePercentage(percentageWatched ?: 0f)
        }
        // BSL mode is set on, using the current flag, before navigating to the player.
        programmeBslUseCase.setBSLMode(bslEnabled, bslMode = true)
        mutableNavigationEvent.value = NavigationEvent.Play(
            production = production,
            forcePosition = forcePosition,
        )
    }

    fun onResume() {
        // A signed-out user always sees the programme as not in My List.
        val user = (observeCurrentUserStatus.userStatus.value as? UserStatus.SignedIn)?.user
        if (user == null) {
            updateMyListStatus(shouldAddToList = false)
        }
        // Rebuilt so the banner follows the provider's current values on return.
        mutableUpsellState.value = UpsellState(
            premiumInfoProvider.isDownloadsFeatureEnabled(),
            premiumInfoProvider.getUpsellBannerType(),
        )

        // Watch progress is fetched again on return (e.g. from the player), once a legacy brand id
        // is known.
        brandLegacyId?.let {
            // Runs on viewModelScope's own dispatcher and outside the load exception handler.
            viewModelScope.launch {
                enrichProgrammeEntityUseCase.refreshWatchProgress(
                    user = user,
                    activeProfileId = currentProfileObserver.currentProfile.value?.id,
                    programmeId = it,
                )
            }
        }
        enrichProgrammeEntityUseCase.updateSponsorship()

        // Re-tracks the screen open on return with the remembered tab. Before the first Content
        // state there is no tab, so nothing is tracked.
        selectedTab?.name?.also { tabName ->
            trackScreenOpened(tabName)
        }
    }

    fun onSeriesSelect(
        production: Production,
        selectedSeries: String,
        episodeSize: Int,
        tabName: String,
    ) {
        // Updates the episodes module name for the chosen series, the same way processData does at
        // load.
        gaProvider.updateEpisodesModuleName(selectedSeries, episodeSize)
        val seriesTabName = gaProvider.createSeriesTabName(selectedSeries)
        impressionTracker.trackSeriesTabClick(
            production = production.programme,
            tabName = seriesTabName,
            screenVariant = tabName,
        )
    }

    fun onSubscribe(production: Production?) {
        // A null production skips banner tracking, but the journey event and the Subscribe
        // navigation still fire.
        production?.also { originalProduction ->
            impressionTracker.trackBannerClicked(originalProduction)
        }
        userJourneyTracker.sendUserJourneyEvent(UpsellUserJourneyEvent.UpsellBannerClick)
        mutableNavigationEvent.value = NavigationEvent.Subscribe
    }

    fun onTabClick(tab: CustomTabDetails<ProgrammeTab>) {
        // Screen open is tracked with the new tab's name before that tab becomes the selected one.
        trackScreenOpened(tab.name)
        selectedTab = tab
        impressionTracker.trackProgrammeTabClick(tabName = tab.name)
    }

    fun onTileEvent(tileEvent: TileEvent) {
        (tileEvent.info.item as? RecommendationItem)?.let { tileItem ->
            when (tileEvent) {
                is TileEvent.Impression -> {
                    // Positions are reported 1-based. Without a selected tab, the impression is
                    // not tracked.
                    selectedTab?.also { tab ->
                        impressionTracker.trackMoreLikeThisTileView(
                            index = tileEvent.info.position + 1,
                            moreLikeThisItem = tileItem,
                            tabName = tab.name,
                        )
                    }
                }

                is TileEvent.Click -> {
                    // Films and specials are opened by their own ccid; every other content type is
                    // treated as a brand ccid.
                    val isBrandCcid = tileItem.contentType.let {
                        it != ContentType.FILM && it != ContentType.SPECIAL
                    }
                    // Click tracking needs a selected tab, but the navigation below happens even
                    // without one.
                    selectedTab?.also { tab ->
                        impressionTracker.trackMoreLikeThisTileClick(
                            index = tileEvent.info.position + 1,
                            moreLikeThisItem = tileItem,
                            tabName = tab.name,
                        )
                    }
                    mutableNavigationEvent.value = NavigationEvent.OpenProgrammePage(
                        ccid = tileItem.ccid,
                        isBrandCCId = isBrandCcid,
                    )
                }
            }
        }
    }

    fun onTooltipClose(tooltipType: TooltipType) {
        // Only the upsell tooltip is recorded as shown; closing any other type changes nothing.
        if (tooltipType == TooltipType.UPSELL) {
            showTooltipUseCase.setTooltipShown(tooltipType)
        }
    }

    fun onUpsellButtonClick(production: Production) {
        // Tracking is skipped when no tab is selected, but Subscribe is sent regardless.
        selectedTab?.also { tab ->
            impressionTracker.trackProgrammeUpsellButtonClick(production, tab.name)
        }
        mutableNavigationEvent.value = NavigationEvent.Subscribe
    }

    fun sendExposureEvent(flag: ExperimentFlags) {
        experimentProvider.sendExposureEvent(flag)
    }

    fun updateMyListStatus(shouldAddToList: Boolean) {
        // Patches a copy of the current Content page. Loading and Error states are left alone, and
        // a page with no My List data keeps null.
        viewModelScope.launch(ioDispatcher) {
            // The page is read before update, so the update lambda writes a copy of this snapshot
            // rather than the value it is handed.
            val programmeData = (uiState.value as? ProgrammeUIState.Content)?.programmeScreenData
            val updatedSeasonData = programmeData?.heroData?.myListData?.copy(isAdded = shouldAddToList)
            if (programmeData != null) {
                mutableUiState.update {
                    ProgrammeUIState.Content(
                        programmeScreenData = programmeData.copy(
                            heroData = programmeData.heroData.copy(
                                myListData = updatedSeasonData,
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Kept after every property, so the exception handler and the flows are initialised before the
     * first load starts.
     */
    init {
        loadData()
    }

    /**
     * One-shot requests for the screen, held in navigationEvent until navigationEventHandled
     * clears them.
     */
    sealed class NavigationEvent {
        data object Subscribe : NavigationEvent()

        /**
         * forcePosition is null for an episode-list click, Restart for a restart, and
         * ResumePercentage for a plain play.
         */
        data class Play(
            val production: Production,
            val forcePosition: ForcePosition?,
        ) : NavigationEvent()

        /**
         * isBrandCCId is false for films and specials, and true for every other content type.
         */
        data class OpenProgrammePage(
            val ccid: String,
            val isBrandCCId: Boolean,
        ) : NavigationEvent()

        data class MyListEvent(
            val myListData: MyListData,
        ) : NavigationEvent()

        data class Download(
            val downloadState: DownloadState,
        ) : NavigationEvent()
    }
}
