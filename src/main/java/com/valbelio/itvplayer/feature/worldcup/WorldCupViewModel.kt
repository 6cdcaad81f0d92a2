/*
 * Drives the World Cup screen. It loads the schedule, the rails and the user's reminders into one
 * UI state flow, and it turns clicks into one-off navigation actions and tracking events. Sign-in
 * requests carry a pending action, either a reminder or a live match. That action comes back
 * through the SavedStateHandle, initParams stores it on each load, and performActionAfterLogin
 * runs it once the load has published its state. Reminder toggles show the match as LOADING, call
 * the remind-me service, then apply the result and show a snackbar. All launched work runs on
 * ioDispatcher, and any uncaught exception turns the screen into Error.
 */
package com.valbelio.itvplayer.feature.worldcup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.valbelio.itvplayer.core.domain.GetWorldCupRailsUseCase
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.WorldCupScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.WorldCupUserJourneyEvent
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.profile.GetUserUseCase
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.services.PreTxRemindMeService
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.domain.worldcup.GetWorldCupScheduleUseCase
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.core.model.snackbar.SnackbarIconType
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.util.ApiCachePolicy
import com.valbelio.itvplayer.feature.worldcup.creator.WorldCupCreator
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchActionType
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupScheduleUIData
import com.valbelio.itvplayer.feature.worldcup.navigation.NavigationAction
import com.valbelio.itvplayer.feature.worldcup.updater.WorldCupUpdater
import com.valbelio.itvplayer.feature.worldcup.utils.findMatchWithCCId
import com.valbelio.itvplayer.feature.worldcup.R
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WorldCupViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getWorldCupScheduleUseCase: GetWorldCupScheduleUseCase,
    private val creator: WorldCupCreator,
    private val updater: WorldCupUpdater,
    private val snackbarDisplayManager: SnackbarDisplayManager,
    private val resourceProvider: ResourceProvider,
    private val getWorldCupRailsUseCase: GetWorldCupRailsUseCase,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val getUserUseCase: GetUserUseCase,
    private val remindMeService: PreTxRemindMeService,
    private val userJourneyTracker: UserJourneyTracker,
    private val persistentStorageReader: PersistentStorageReader,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Because extraBufferCapacity is 1 and the oldest value is dropped on overflow, tryEmit never
     * fails from non-suspending code. A slow collector only gets the newest pending action. Replay
     * is 0, so actions emitted while nothing collects are lost.
     */
    private val mutableNavigationActions: MutableSharedFlow<NavigationAction> =
        MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val navigationActions: SharedFlow<NavigationAction> = mutableNavigationActions.asSharedFlow()

    /**
     * Starts as Loading. loadData moves it to Content or Error, and the exception handler can also
     * force Error.
     */
    private val mutableUiState = MutableStateFlow<WorldCupUIState>(WorldCupUIState.Loading)
    val uiState: StateFlow<WorldCupUIState> = mutableUiState.asStateFlow()

    /**
     * Holds the raw tab name, either TAB_LATEST or TAB_SCHEDULE unless the UI passes another name.
     * Tracking events send it as screenVariant.
     */
    private val mutableLastSelectedTab = MutableStateFlow(TAB_LATEST)
    val lastSelectedTab: StateFlow<String> = mutableLastSelectedTab.asStateFlow()

    /**
     * initParams sets this to 1 only together with TAB_SCHEDULE; otherwise it stays at page 0.
     */
    private val mutableInitialPage = MutableStateFlow(0)
    val initialPageState: StateFlow<Int> = mutableInitialPage.asStateFlow()

    // Actions requested before signing in, carried out once the data has loaded.
    private var pendingReminder: PreTxSetReminder? = null
    private var pendingLiveParams: EvratoNavigationParams? = null

    /**
     * Kept so that a new loadData cancels the previous load, so two loads can't race to write
     * uiState.
     */
    private var loadJob: Job? = null

    /**
     * Added to each coroutine launched here, so any uncaught throw replaces the screen state with
     * Error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> processError() }

    /**
     * Set to true by the first initParams call inside loadData. No code here sets it back to
     * false, including reloads.
     */
    private val mutableInitialized = MutableStateFlow(false)
    val isInitialized: StateFlow<Boolean> = mutableInitialized.asStateFlow()

    /**
     * The first load uses the default ApiCachePolicy.UseCache.
     */
    init {
        loadData()
    }

    /**
     * Returns null when nobody is signed in or when fetching reminders fails, because getOrNull
     * turns the failure into null. createData then receives null instead of a list.
     */
    private suspend fun getReminderCCIds(): List<String>? {
        return getUserUseCase()?.let {
            remindMeService.getReminders(it).getOrNull()
        }
    }

    private suspend fun getUser(): User? = getUserUseCase()

    private fun processError() {
        mutableUiState.value = WorldCupUIState.Error
    }

    /**
     * Runs at the start of every load. When the key is missing, which happens after
     * performActionAfterLogin or performSetReminder removes it, the else branch leaves the earlier
     * pending values and the tab as they were.
     */
    private fun initParams() {
        when (val params =
            savedStateHandle.get<WorldCupSignInNavigationParams>(WORLD_CUP_PARAMS)) {
            is WorldCupSignInNavigationParams.Reminder -> {
                // Stored even when it is null. The schedule tab is only opened when there is a
                // reminder to set.
                pendingReminder = params.preTxReminder
                if (params.preTxReminder != null) {
                    mutableInitialPage.value = 1
                    mutableLastSelectedTab.value = TAB_SCHEDULE
                }
            }

            is WorldCupSignInNavigationParams.Live -> {
                pendingLiveParams = params.evratoNavigationParams
                mutableInitialPage.value = 1
                mutableLastSelectedTab.value = TAB_SCHEDULE
            }

            else -> {
                // Nothing.
            }
        }
        // Set after the params are read, so observers see the final tab and page.
        mutableInitialized.value = true
    }

    /**
     * Both branches emit the same params. A signed-out user goes to sign-in with them wrapped as
     * Live, and after sign-in they come back through WORLD_CUP_PARAMS. A signed-in user goes to
     * the match centre. eventId becomes evratoExperienceId.
     */
    private fun onWatchLiveClick(
        channelId: String,
        eventId: String?,
        matchName: String?,
        episodeCCId: String?,
        redirectToFast: Boolean,
        match: WorldCupMatchData? = null,
    ) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val params = EvratoNavigationParams(
                channelId = channelId,
                matchName = matchName,
                episodeCCId = episodeCCId,
                evratoExperienceId = eventId,
                redirectToFast = redirectToFast,
            )
            if (getUser() == null) {
                mutableNavigationActions.tryEmit(
                    NavigationAction.NavigateToSignInForWorldCup(
                        WorldCupSignInNavigationParams.Live(params),
                    ),
                )
            } else {
                mutableNavigationActions.tryEmit(NavigationAction.NavigateToMatchCentrePage(params))
            }
        }
    }

    /**
     * Called at the end of each load, after uiState is set, so the reminder path can find the
     * loaded schedules. Removing the key in both branches means a later reload does not replay the
     * action.
     */
    private suspend fun performActionAfterLogin() {
        when (val params =
            savedStateHandle.get<WorldCupSignInNavigationParams>(WORLD_CUP_PARAMS)) {
            is WorldCupSignInNavigationParams.Reminder -> {
                performSetReminder()
            }

            is WorldCupSignInNavigationParams.Live -> {
                // pendingLiveParams was copied from the same saved key by initParams during this
                // load. Clearing it stops it being used twice.
                pendingLiveParams?.let {
                    // This re-checks the user, so a user who is still signed out is sent to
                    // sign-in again instead of to Evrato.
                    onWatchLiveClick(
                        channelId = it.channelId,
                        eventId = it.evratoExperienceId,
                        matchName = it.matchName,
                        episodeCCId = it.episodeCCId,
                        redirectToFast = it.redirectToFast,
                    )
                    pendingLiveParams = null
                }
                savedStateHandle.remove<WorldCupSignInNavigationParams>(WORLD_CUP_PARAMS)
            }

            else -> {
                // Nothing.
            }
        }
    }

    /**
     * Returns the current user. When nobody is signed in and a ccid is given, it also emits a
     * sign-in navigation carrying that ccid as a reminder, so the reminder can be set after
     * sign-in. With a null ccid it returns null and emits nothing.
     */
    suspend fun requireSignInForReminder(ccid: String?): User? {
        return getUserUseCase().also {
            if (it == null && ccid != null) {
                val params = WorldCupSignInNavigationParams.Reminder(
                    preTxReminder = PreTxSetReminder(ccid = ccid),
                )
                val navigationAction = NavigationAction.NavigateToSignInForWorldCup(params)
                mutableNavigationActions.tryEmit(navigationAction)
            }
        }
    }

    /**
     * The sign-in check comes first, so a signed-out user is prompted even when the screen is not
     * showing Content. After that, the method quietly does nothing if the state is not Content or
     * if the match has no ccid or no action.
     */
    private suspend fun handleMatchAction(match: WorldCupMatchData) {
        val user = requireSignInForReminder(match.episodeCCId) ?: return
        val currentUiState = mutableUiState.value as? WorldCupUIState.Content
        val currentSchedules = currentUiState?.data?.schedules ?: return
        val ccid: String = match.episodeCCId ?: return
        val actionType = match.action ?: return

        // The match shows LOADING during the request. Later updates are applied to the latest
        // schedules, so they replace the LOADING state for this ccid only.
        updateMatchAction(ccid, WorldCupMatchActionType.LOADING)

        applyReminderChange(match, user, actionType, ccid, currentSchedules)
    }

    /**
     * REMIND_ME sets a reminder, and any other action type deletes one. On success, a set shows a
     * confirmation snackbar and becomes REMIND_ME_SET, while a delete goes back to REMIND_ME
     * without a snackbar. Tracking is only sent on success.
     */
    private suspend fun applyReminderChange(
        match: WorldCupMatchData,
        user: User,
        actionType: WorldCupMatchActionType,
        ccid: String,
        currentSchedules: List<WorldCupScheduleUIData>,
    ) {
        val result = if (actionType == WorldCupMatchActionType.REMIND_ME) {
            remindMeService.setReminder(user, ccid)
        } else {
            remindMeService.deleteReminder(user, ccid)
        }
        if (result.isSuccess) {
            val ctaButtonName: String
            val newActionType: WorldCupMatchActionType
            if (actionType == WorldCupMatchActionType.REMIND_ME) {
                snackbarDisplayManager.displaySnackbar(
                    SnackbarData(
                        title = resourceProvider.getString(R.string.wc_remind_me_set_title),
                        message = resourceProvider.getString(R.string.wc_remind_me_set_message),
                        iconType = SnackbarIconType.SUCCESS,
                    ),
                )
                // These button names are the tracked labels. The name reflects the action the user
                // took, not the new state.
                ctaButtonName = REMIND_ME_BUTTON_NAME
                newActionType = WorldCupMatchActionType.REMIND_ME_SET
            } else {
                ctaButtonName = REMINDER_UNSET_BUTTON_NAME
                newActionType = WorldCupMatchActionType.REMIND_ME
            }
            updateMatchAction(ccid, newActionType)
            trackCtaClick(match, ctaButtonName)
        } else {
            // The error strings come from the core UI module's resources, not this feature's R.
            snackbarDisplayManager.displaySnackbar(
                SnackbarData(
                    title = resourceProvider.getString(com.valbelio.itvplayer.core.ui.R.string.error_title_default),
                    message = resourceProvider.getString(com.valbelio.itvplayer.core.ui.R.string.error_message_default),
                    iconType = SnackbarIconType.CAUTION,
                ),
            )
            // Restores the action the match had before the request, replacing LOADING so the user
            // can try again.
            updateMatchAction(ccid, actionType)
        }
    }

    /**
     * The saved key is removed before any early return, so this is attempted once per sign-in.
     * pendingReminder is cleared only when the match is found. The reminder is only sent if the
     * match still offers REMIND_ME. Without that check, an already-set reminder, with action
     * REMIND_ME_SET from the fetched reminders, would go down the delete branch of
     * applyReminderChange.
     */
    private suspend fun performSetReminder() {
        savedStateHandle.remove<WorldCupSignInNavigationParams>(WORLD_CUP_PARAMS)
        val currentSchedules =
            (mutableUiState.value as? WorldCupUIState.Content)?.data?.schedules ?: return
        val ccid = pendingReminder?.ccid ?: return
        val scheduleData = findMatchWithCCId(ccid, currentSchedules) ?: return
        pendingReminder = null
        if (scheduleData.action != WorldCupMatchActionType.REMIND_ME) return
        handleMatchAction(scheduleData)
    }

    /**
     * Team names and ccid come from the match, and the current tab is sent as screenVariant.
     */
    private fun trackCtaClick(match: WorldCupMatchData, buttonName: String) {
        val event = WorldCupUserJourneyEvent.CtaClickEvent(
            buttonName = buttonName,
            firstTeam = match.teams.firstTeam.name,
            secondTeam = match.teams.secondTeam.name,
            ccid = match.episodeCCId,
            screenVariant = lastSelectedTab.value,
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    private fun updateSchedules(schedules: List<WorldCupScheduleUIData>) {
        val currentUiState = mutableUiState.value as? WorldCupUIState.Content
        val currentData = currentUiState?.data ?: return
        mutableUiState.value = WorldCupUIState.Content(
            data = currentData.copy(schedules = schedules),
        )
    }

    /**
     * update applies the change atomically against the latest state. This way, concurrent reminder
     * requests for different ccids don't overwrite each other's results. If the state is not
     * Content, it is returned unchanged.
     */
    private fun updateMatchAction(ccid: String, newActionType: WorldCupMatchActionType) {
        mutableUiState.update { state ->
            val data = (state as? WorldCupUIState.Content)?.data ?: return@update state
            WorldCupUIState.Content(
                data = data.copy(
                    schedules = updater.updateScheduleWithNewMatchAction(
                        episodeCCId = ccid,
                        newActionType = newActionType,
                        schedules = data.schedules,
                    ),
                ),
            )
        }
    }

    /**
     * Order matters. The old job is cancelled, the state goes to Loading, initParams reads the
     * sign-in params, and then the data is fetched. A null schedule ends in Error. Missing
     * reminders do not. Content is only published when the latest tab has hero items; otherwise
     * the state is Error even if schedules loaded. performActionAfterLogin runs last, so a pending
     * reminder sees the new schedules.
     */
    fun loadData(cachePolicy: ApiCachePolicy = ApiCachePolicy.UseCache) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(ioDispatcher + exceptionHandler) {
            mutableUiState.value = WorldCupUIState.Loading
            initParams()
            val scheduleData = getWorldCupScheduleUseCase(cachePolicy) ?: run {
                mutableUiState.value = WorldCupUIState.Error
                return@launch
            }
            val railData = getWorldCupRailsUseCase()
            val reminderCcIds = getReminderCCIds()
            val data = creator.createData(
                railData = railData,
                scheduleData = scheduleData,
                reminderCcIds = reminderCcIds,
            )
            mutableUiState.value = if (data.latest.heroItems == null) {
                WorldCupUIState.Error
            } else {
                WorldCupUIState.Content(data)
            }
            performActionAfterLogin()
        }
    }

    /**
     * Hero items and episodeCCIds are matched by index. For example, heroIndex 2 reads
     * heroItems[2] and episodeCCIds[2]. An index past either list gives no hero, which returns
     * early, or a null ccid, which gives no match. The ccid is compared trimmed on both sides
     * across every day's matches, so " abc" finds "abc". Only Promotion heroes go further.
     */
    fun onHeroClick(heroIndex: Int) {
        val currentUiState = mutableUiState.value as? WorldCupUIState.Content
        val currentData = currentUiState?.data ?: return
        val latestTabData = currentData.latest ?: return
        val schedule = currentData.schedules
        val heroItem = latestTabData.heroItems?.getOrNull(heroIndex) ?: return
        val promotion = heroItem.feedResult as? Promotion ?: return
        val ccId = latestTabData.episodeCCIds?.getOrNull(heroIndex)
        val match = if (ccId.isNullOrBlank()) {
            null
        } else {
            schedule
                .asSequence()
                .flatMap { it.matches.asSequence() }
                .firstOrNull { it.episodeCCId?.trim() == ccId.trim() }
        }
        val channel = promotion.channel?.value
        val tracking = WorldCupUserJourneyEvent.HeroClickEvent(
            index = heroIndex,
            feedResult = heroItem.feedResult,
            screenVariant = mutableLastSelectedTab.value,
        )
        // Tracked before the channel check, so a click on a hero with no channel is still recorded
        // but does not navigate.
        userJourneyTracker.sendUserJourneyEvent(tracking)
        if (channel.isNullOrBlank()) {
            return
        }
        // When no match was found, the event id, match name and ccid are null. redirectToFast
        // comes from the latest tab data, not from the match.
        onWatchLiveClick(
            channelId = channel,
            eventId = match?.evratoExperienceId,
            matchName = match?.header?.groupName,
            episodeCCId = match?.episodeCCId,
            redirectToFast = latestTabData.redirectToFast,
        )
    }

    fun onHeroView(heroIndex: Int, hero: HeroCarouselItem) {
        val tracking = WorldCupUserJourneyEvent.HeroViewEvent(
            index = heroIndex,
            feedResult = hero.feedResult,
            screenVariant = mutableLastSelectedTab.value,
        )
        userJourneyTracker.sendUserJourneyEvent(tracking)
    }

    /**
     * WATCH_LIVE goes to the live path with redirectToFast set to true when the match is not live.
     * Every other action goes to handleMatchAction in a new coroutine.
     */
    fun onMatchActionClick(match: WorldCupMatchData) {
        if (match.action == WorldCupMatchActionType.WATCH_LIVE) {
            return onWatchLiveClick(match.channelId, match.evratoExperienceId, match.header.groupName, match.episodeCCId, !match.isLive, match)
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            handleMatchAction(match)
        }
    }

    /**
     * Only Collection destinations are handled. Any other destination is ignored without tracking.
     */
    fun onOnwardJourneyLinkClicked(destinationType: DestinationType) {
        if (destinationType !is DestinationType.Collection) {
            return
        }
        val tracking = WorldCupUserJourneyEvent.ViewAllClickEvent(
            railName = destinationType.title,
        )
        userJourneyTracker.sendUserJourneyEvent(tracking)
        val navigationAction =
            NavigationAction.NavigateToCollections(destinationType.destinationUrl)
        mutableNavigationActions.tryEmit(navigationAction)
    }

    /**
     * The tab is stored before tracking, so later events use the new screenVariant.
     */
    fun onTabSelected(tabName: String) {
        mutableLastSelectedTab.value = tabName
        trackTabClick(tabName)
    }

    /**
     * The click is tracked first, then navigation is emitted for the tile's item.
     */
    fun onTileClick(tileTrackingInfo: TileTrackingInfo) {
        userJourneyTracker.sendUserJourneyEvent(
            TileUserJourneyEvent.TileClickEvent(tileTrackingInfo.toTileTrackingData()),
        )
        mutableNavigationActions.tryEmit(
            NavigationAction.NavigateToTile(
                feedResult = tileTrackingInfo.item,
            ),
        )
    }

    /**
     * Sends two events per back press: a World Cup specific one with the current tab, and a
     * generic top back navigation click.
     */
    fun trackBackButtonClick() {
        userJourneyTracker.sendUserJourneyEvent(
            userJourneyEvent = WorldCupUserJourneyEvent.BackCtaClickEvent(
                screenVariant = lastSelectedTab.value,
            ),
        )

        userJourneyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                navigation = Navigation.BACK,
                navigationPosition = NavigationPosition.TOP,
                buttonName = "back",
            ),
        )
    }

    /**
     * The name is lowercased for tracking, so "Schedule" is sent as "schedule". lastSelectedTab
     * keeps the original case.
     */
    fun trackTabClick(tabName: String) {
        val event = WorldCupUserJourneyEvent.TabClickEvent(
            buttonName = tabName.lowercase(),
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    /**
     * Unlike tab clicks, the tab name is sent as given, without lowercasing.
     */
    fun trackTabLoad(tabName: String) {
        val event = WorldCupScreenOpenedEvent.WorldCupScreenLoadOpenedEvent(screenVariant = tabName)
        userJourneyTracker.sendScreenOpenedEvent(event)
    }

    fun trackTileImpression(tileTrackingInfo: TileTrackingInfo) {
        userJourneyTracker.sendUserJourneyEvent(
            TileUserJourneyEvent.TileImpressionEvent(tileTrackingInfo.toTileTrackingData()),
        )
    }

    companion object {

        const val TAB_LATEST = "Latest"
        const val TAB_SCHEDULE = "Schedule"

        const val REMIND_ME_BUTTON_NAME = "remind me"
        const val REMINDER_UNSET_BUTTON_NAME = "unset reminder"

        /**
         * The key under which the sign-in params are saved and later removed.
         */
        private const val WORLD_CUP_PARAMS = "worldCupParams"

        /**
         * Maps the tile's parent fields to rail fields. The container type is always WorldCupRail.
         */
        internal fun TileTrackingInfo.toTileTrackingData(): TileTrackingData {
            return TileTrackingData(
                railId = parentId,
                railTitle = parentTitle,
                railPosition = parentPosition,
                feedResult = item,
                position = position,
                railType = railType,
                tileContainerType = TileContainerType.WorldCupRail,
            )
        }
    }
}
