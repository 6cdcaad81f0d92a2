/*
 * Drives the pre-transmission page: loadData, started from init, reads navigation arguments from
 * SavedStateHandle and fetches the item on ioDispatcher. It then asks reminderHandler for the
 * reminder CTA state and publishes a Content state built by dataCreator; a missing item instead
 * triggers a redirect to the programme page. The UI observes uiState, navigationEvent,
 * countDownTime, the soft-prompt flag and the reminder-loading flag, and reports clicks back
 * through the on* methods. Reminder set and delete results arrive through reminderHandler
 * callbacks, which rewrite only the hero CTA list. A reminder requested while signed out is
 * carried through sign-in and applied on the next load.
 */
package com.valbelio.itvplayer.feature.pretx

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.pretx.PreTxUseCase
import com.valbelio.itvplayer.core.domain.pretxreminder.PretxReminderHandler
import com.valbelio.itvplayer.core.domain.pretxreminder.ReminderNotifPromptHandler
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.toCategoryIdEnum
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.model.pretx.ReminderCtaState
import com.valbelio.itvplayer.core.model.shortform.PromoRail
import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.core.model.snackbar.SnackbarIconType
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.ui.countdowntimer.CountDownTimer
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Main view Model for PreTX page, responsible for loading data and
 * exposing the UI state and PreTx page navigation decisions
 */
@HiltViewModel
class PreTxViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    appConfigFlagReader: AppConfigFlagReader,
    private val preTxUseCase: PreTxUseCase,
    private val dataCreator: PreTxDataCreator,
    private val adServedTileUpdater: AdServedTileUpdater,
    private val impressionTracker: PreTxImpressionTracker,
    private val resourceProvider: ResourceProvider,
    private val accountManager: ItvAccountManager,
    private val userRepository: UserRepository,
    private val reminderHandler: PretxReminderHandler,
    private val countDownTimer: CountDownTimer,
    private val snackbarDisplayManager: SnackbarDisplayManager,
    private val notifPromptHandler: ReminderNotifPromptHandler,
    private val ioDispatcher: CoroutineDispatcher,
    devFlagsProvider: DevFlagsProvider
) : ViewModel() {
    /**
     * Starts as Loading; loadData resets it to Loading, and it is then replaced by Content or
     * Error.
     */
    private val uiStateFlow = MutableStateFlow<PreTxUIState>(PreTxUIState.Loading)
    val uiState = uiStateFlow.asStateFlow()

    private val reminderLoadingFlow = MutableStateFlow(false)
    private val softPromptFlow = MutableStateFlow(false)
    /**
     * Holds at most one pending navigation request. It stays set until navigationEventHandled
     * clears it to null, and a StateFlow does not re-emit a value equal to the current one.
     */
    private val navigationEventFlow =
        MutableStateFlow<NavigationEvent?>(null)
    val navigationEvent = navigationEventFlow.asStateFlow()
    /**
     * Filled by the countdown callback started in processData; stays empty when no live countdown
     * is available.
     */
    private val countDownTimeFlow = MutableStateFlow<List<Pair<String, String>>>(emptyList())
    val countDownTime = countDownTimeFlow.asStateFlow()

    val showRemindMeNotificationSoftPrompt: StateFlow<Boolean>
        get() = softPromptFlow.asStateFlow()

    val showReminderLoading: StateFlow<Boolean>
        get() = reminderLoadingFlow.asStateFlow()

    /**
     * These ids come from initParams and loadData. ccid is non-null only while a reminder
     * requested before sign-in is still waiting to be applied.
     */
    private var legacyId: String? = null
    private var brandLegacyId: String? = null
    private var isBrandDeeplink: Boolean? = null
    private var ccid: String? = null
    private var currentItem: PreTxItem? = null

    /**
     * Taken from the item's first genre and passed on by the VIEW_MORE CTA; null when the item has
     * no genres.
     */
    private var categoryId: CategoryId? = null

    private var loadJob: Job? = null
    private var backgroundJob: Job? = null

    /**
     * Attached only to the load coroutine, so any uncaught failure while loading ends in the Error
     * state.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            processError()
        }

    /**
     * Both flags are read once at construction, so later flag changes do not affect this instance.
     */
    private val accountManagerEnabled: Boolean = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)
    private val remindMeEnabled = appConfigFlagReader.isRemindMeFeatureEnabled

    init {
        loadData()
    }

    /**
     * Selects which source holds the signed-in user, based on the account-manager flag; null means
     * signed out.
     */
    fun resolveUser(): User? = if (accountManagerEnabled) accountManager.user.value else userRepository.user

    /**
     * Tracks the click and raises the soft prompt if a permission prompt is needed, then shows the
     * loading indicator while the handler works. On success, updateCtaData switches the CTA to the
     * set state, which also clears loading, and a snackbar is shown. On failure, only the loading
     * flag is cleared.
     */
    suspend fun setReminderForUser(user: User, item: PreTxItem) {
        impressionTracker.trackOnButtonClick(
            "remind me",
            item,
            onwardJourneyPanelName = null
        )
        val shouldShowPermissionPrompt = notifPromptHandler.shouldShowPermissionPrompt()
        softPromptFlow.value = shouldShowPermissionPrompt
        reminderLoadingFlow.value = true
        reminderHandler.setReminder(
            user,
            item.ccid,
            reminderSet = {
                updateCtaData(item, ReminderCtaState.SHOW_REMINDER_SET)
                showUpdateReminderSuccessMessage()
            },
            reminderFailed = {
                reminderLoadingFlow.value = false
            }
        )
    }

    /**
     * Rebuilds only heroData.ctaList for the given state. While the page is Loading or Error,
     * uiState is left untouched, but the loading flag is still cleared.
     */
    fun updateCtaData(item: PreTxItem, ctaState: ReminderCtaState) {
        val newData = dataCreator.createCtaData(item, ctaState)

        uiStateFlow.update { oldState ->
            if (oldState is PreTxUIState.Content) {
                oldState.copy(
                    data = oldState.data.copy(
                        heroData = oldState.data.heroData.copy(ctaList = newData)
                    )
                )
            } else {
                oldState
            }
        }
        reminderLoadingFlow.value = false
    }

    fun dismissSoftPrompt() {
        softPromptFlow.value = false
    }

    fun goToNotificationSettings() {
        navigationEventFlow.value = NavigationEvent.NavigateToNotificationSettings
    }

    // Main entry point for PreTX page
    fun loadData() {
        // Cancelling the previous load means only the latest call can write uiState and the cached
        // fields.
        loadJob?.cancel()
        uiStateFlow.value = PreTxUIState.Loading
        loadJob = viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Parameters are re-read on every load, so a reload after sign-in picks up a freshly
            // stored setReminder argument.
            initParams()

            val id = legacyId
            // Without a legacyId there is nothing to fetch, so the page goes straight to Error.
            if (id == null) {
                processError()
                return@launch
            }

            // A null item means loadPreTx has already emitted a Programme redirect, so uiState is
            // left at Loading.
            val item = loadPreTx(id) ?: return@launch

            currentItem = item

            // The item's brand id replaces the navigation argument; onCatchUpClick later prefers
            // it over legacyId.
            brandLegacyId = item.brandLegacyId
            // For example, genres ["Drama", "Crime"] give "drama".toCategoryIdEnum(). Null or
            // empty genres give a null categoryId.
            categoryId = item.genres?.firstOrNull()?.lowercase()?.toCategoryIdEnum()

            val user = resolveUser()

            val ctaState = reminderHandler.getReminderCtaState(
                user,
                item.ccid,
                item.shouldShowRemindMe,
                remindMeEnabled
            )

            processData(item, ctaState)

            // If the reminder already exists, the pending ccid is dropped so it is not set a
            // second time. Otherwise a signed-in user gets any pending reminder applied now.
            if (ctaState == ReminderCtaState.SHOW_REMINDER_SET) {
                ccid = null
            } else if (user != null) {
                setReminderAfterUserLoggedIn(user, item)
            }
        }
    }

    private fun initParams() {
        legacyId = savedStateHandle["legacyId"]
        brandLegacyId = savedStateHandle["brandLegacyId"]
        isBrandDeeplink = savedStateHandle["isBrandDeeplink"]

        // A PreTxSetReminder stored under "setReminder" overrides the plain arguments and supplies
        // the pending ccid.
        savedStateHandle.get<PreTxSetReminder>("setReminder")?.run {
            this@PreTxViewModel.legacyId = this.legacyId
            this@PreTxViewModel.brandLegacyId = this.brandLegacyId
            this@PreTxViewModel.ccid = this.ccid
        }
    }

    /**
     * CancellationException is rethrown so a cancelled load stops instead of redirecting. Every
     * other failure is printed and handled like a missing item.
     */
    private suspend fun loadPreTx(legacyId: String): PreTxItem? {
        val item =
            try {
                preTxUseCase(legacyId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

        if (item == null) {
            // True only when there is no brand id and isBrandDeeplink is explicitly false. For
            // example, brandLegacyId null and isBrandDeeplink false give isEpisodeDeeplink = true,
            // while a null isBrandDeeplink gives false.
            val preventCyclicRendering = when {
                brandLegacyId != null -> false
                else -> isBrandDeeplink == false
            }

            navigationEventFlow.value =
                NavigationEvent.Programme(
                    programmeId = legacyId,
                    selectLatestSeries = false,
                    isEpisodeDeeplink = preventCyclicRendering
                )
        }
        return item
    }

    private fun processData(item: PreTxItem, ctaState: ReminderCtaState) {
        // The countdown runs in viewModelScope, so its updates stop when the ViewModel is cleared.
        impressionTracker.trackScreenOpened(item)
        countDownTimer.getLiveCountDownTimerIfAvailable(viewModelScope, item) {
            countDownTimeFlow.value = it
        }

        val dataCreatorResponse = dataCreator.convertToDisplayableData(item, ctaState)

        uiStateFlow.value = PreTxUIState.Content(dataCreatorResponse)
    }

    private fun processError() {
        uiStateFlow.value = PreTxUIState.Error(null)
    }

    // Sets the reminder requested before sign in, if any
    private suspend fun setReminderAfterUserLoggedIn(user: User, item: PreTxItem) {
        // ccid is cleared after the attempt, so later reloads do not set the same reminder again.
        if (ccid != null) {
            setReminderForUser(user, item)
            ccid = null
        }
    }

    private fun showUpdateReminderSuccessMessage() {
        // The snackbar text depends on notification permission: without it, the message variant
        // says the reminder is set but no nudge will arrive.
        val notifPermissionGranted = notifPromptHandler.isNotifPermissionGranted()
        val title = resourceProvider.getString(R.string.pretx_reminder_set)
        val message =
            if (notifPermissionGranted) {
                resourceProvider.getString(R.string.snackbar_reminder_set_message)
            } else {
                resourceProvider.getString(R.string.snackbar_reminder_set_but_no_nudge_message)
            }
        snackbarDisplayManager.displaySnackbar(
            SnackbarData(title, message, SnackbarIconType.SUCCESS)
        )
    }

    private fun trackRemindMeButtonClickEvent(item: PreTxItem, ctaState: ReminderCtaState) {
        // Only SHOW_REMINDER_SET maps to "remind me". The delete flow passes SHOW_REMIND_ME, so it
        // is tracked as "unset reminder".
        val buttonName = if (ctaState == ReminderCtaState.SHOW_REMINDER_SET) "remind me" else "unset reminder"
        impressionTracker.trackOnButtonClick(
            buttonName,
            item,
            onwardJourneyPanelName = null
        )
    }

    /**
     * The screen must call this after acting on an event, or the same event stays pending.
     */
    fun navigationEventHandled() {
        navigationEventFlow.value = null
    }

    fun onCatchUpClick() {
            // Prefers the brand id and asks for the latest series; nothing is emitted when both
            // ids are null.
            val id = brandLegacyId ?: legacyId
            id?.let { NavigationEvent.Programme(it, true) }?.also {
                navigationEventFlow.value = it
            }
    }

    fun onCtaClick(ctaType: CtaType) {
        when (ctaType) {
            // UPSELL is ignored here, and PLAY throws because this page never offers it.
            CtaType.UPSELL -> Unit
            CtaType.PLAY -> throw IllegalArgumentException("Play is exclusive to programme page")
            CtaType.VIEW_MORE -> {
                impressionTracker.trackOnButtonClick(
                    "view more",
                    currentItem,
                    onwardJourneyPanelName = null
                )
                // categoryId may be null if the item had no usable genre.
                navigationEventFlow.value = NavigationEvent.Category(categoryId)
            }
            CtaType.TRAILER ->
                currentItem?.let {
                    impressionTracker.trackOnButtonClick(
                        "watch trailer",
                        it,
                        onwardJourneyPanelName = null
                    )

                    val title = resourceProvider.getString(R.string.player_title_trailer, it.title)
                    val trailerPlaylistPlayerRequest = it.toTrailerPlaylistPlayerRequest(title)

                    navigationEventFlow.value =
                        NavigationEvent.Trailer(
                            trailerPlaylistPlayerRequest
                        )
                }
            CtaType.REMIND_ME -> {
                val user = resolveUser()
                // Returns silently before the item has loaded.
                val item = currentItem ?: return
                if (user == null) {
                    // Record ccid in state to set reminder after sign in
                    val reminder =
                        PreTxSetReminder(
                            legacyId = item.legacyId,
                            ccid = item.ccid,
                            brandLegacyId = item.brandLegacyId
                        )
                    // The PreTxSetReminder carries the item's ids, the same shape loadData reads
                    // back from the "setReminder" key.
                    navigationEventFlow.value = NavigationEvent.SignIn(reminder)
                } else {
                    viewModelScope.launch(ioDispatcher) {
                        setReminderForUser(user, item)
                    }
                }
            }
            CtaType.REMINDER_SET -> {
                // Deletes the reminder. On success the CTA returns to remind-me and the unset is
                // tracked; on failure only the loading flag is cleared. Nothing happens when the
                // user or item is missing.
                val user = resolveUser()
                val item = currentItem
                if (item != null && user != null) {
                    viewModelScope.launch(ioDispatcher) {
                        reminderLoadingFlow.value = true
                        reminderHandler.deleteReminder(
                            user,
                            item.ccid,
                            unsetReminder = {
                                updateCtaData(item, ReminderCtaState.SHOW_REMIND_ME)
                                trackRemindMeButtonClickEvent(item, ReminderCtaState.SHOW_REMIND_ME)
                            },
                            unsetReminderFailed = {
                                reminderLoadingFlow.value = false
                            }
                        )
                    }
                }
            }
        }
    }

    fun onOnwardJourneyLinkClick(destinationType: DestinationType) {
        // Only Collection destinations navigate; other destination types are ignored.
        if (destinationType is DestinationType.Collection) {
            impressionTracker.trackOnButtonClick(
                "view all",
                null,
                onwardJourneyPanelName = destinationType.title
            )
            navigationEventFlow.value =
                NavigationEvent.Collection(
                    destinationType.destinationUrl.substringAfterLast('/')
                )
        }
    }

    fun onResume() {
        // Re-tracks the screen view when it comes back into view and hides any soft prompt left
        // showing.
        currentItem?.let { impressionTracker.trackScreenOpened(it) }
        dismissSoftPrompt()
    }

    fun onTileClick(tileTrackingInfo: TileTrackingInfo) {
        impressionTracker.trackOnTileClick(tileTrackingInfo)
        val item = tileTrackingInfo.item
        when (item) {
            is PromoRail -> {
                val title = resourceProvider.getString(R.string.player_title_trailer, item.title)
                // A promo with no duration is passed as 0. Every non-promo tile opens its page
                // instead.
                val duration = item.promoVideo.duration ?: 0L

                val trailerPlaylistPlayerRequest = item.toTrailerPlaylistPlayerRequest(
                    title,
                    duration
                )
                navigationEventFlow.value =
                    NavigationEvent.Trailer(
                        trailerPlaylistPlayerRequest
                    )
            }
            else -> navigationEventFlow.value = NavigationEvent.Page(item)
        }
    }

    fun onTileLayout(preAdServedTile: PreAdServedTile) {
        // The area is forced to HOMEPAGE. The sections lambda reads rails lazily when called and
        // returns null unless the page is in Content.
        adServedTileUpdater.onFetchAdServedTile(
            preAdServedTile.copy(area = Area.HOMEPAGE),
            viewModelScope,
            getSections = { (uiState.value as? PreTxUIState.Content)?.data?.rails },
        )
    }

    fun onTileVisible(tileTrackingInfo: TileTrackingInfo) {
        impressionTracker.trackOnTileView(tileTrackingInfo)
    }

    fun trackScreenOpenedEvent() {
        // Same tracking as onResume, without dismissing the soft prompt.
        currentItem?.let {
            impressionTracker.trackScreenOpened(it)
        }
    }
}
