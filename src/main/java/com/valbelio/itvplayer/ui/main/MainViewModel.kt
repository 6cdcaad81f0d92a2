/*
 * Main-screen state holder that follows who is signed in and which profile is active, keeps the
 * continue-watching play bar and the toolbar sponsorship current, clears user data on sign-out,
 * and sends analytics for navigation clicks. A dev flag chosen at construction picks one of two
 * paths: collecting the account manager's account flow, or combining the profile observer with an
 * Rx user-status stream. One-shot work for the screen goes out as UiEvent values through an
 * unbounded channel, while navigation and click signals use single-live-event LiveData. Rx
 * subscriptions are gathered in one CompositeDisposable that onCleared clears, and coroutines run
 * in viewModelScope.
 */
package com.valbelio.itvplayer.ui.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.AccessibilityService
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.domain.features.playback.PlayProductionAttempt
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavCategoriesClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavHomeClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavKidsCollectionClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavLiveClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavMyItvxClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BottomNavUpcomingClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter
import com.valbelio.itvplayer.networkservicediscovery.NsdState
import com.valbelio.itvplayer.networkservicediscovery.NsdWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.common.viewmodel.emit
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar
import com.valbelio.itvplayer.ui.common.views.toolbar.Toolbar
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship as ToolbarSponsorship

/**
 * Only globalPlayBar and accessibilityService are exposed as public properties.
 * currentProfileObserver, devFlagsProvider, appConfigFlagReader and defaultDispatcher are plain
 * parameters, so they can be used only by initializers and the init block.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val sponsorshipRepository: SponsorshipRepository,
    private val imageLoader: ImageLoader,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val watchedBreaksRepository: WatchedBreaksRepository,
    private val userRepository: UserRepository,
    private val schedulersApplier: SchedulersApplier,
    private val categoryPagesRepository: CategoryPagesRepository,
    private val productionRepository: ProductionRepository,
    private val downloadRequestSender: DownloadRequestSender,
    private val myListRepository: MyListRepository,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val dialogMessenger: DialogMessenger,
    private val userJourneyTracker: UserJourneyTracker,
    private val logger: Logger,
    val globalPlayBar: GlobalPlayBar,
    val accessibilityService: AccessibilityService,
    private val userSession: UserSession,
    private val persistentStorageReader: PersistentStorageReader,
    currentProfileObserver: CurrentProfileObserver,
    private val deviceSizeInfoProvider: DeviceSizeProvider,
    private val accountManager: ItvAccountManager,
    private val nsdWrapper: NsdWrapper,
    devFlagsProvider: DevFlagsProvider,
    appConfigFlagReader: AppConfigFlagReader,
    defaultDispatcher: CoroutineDispatcher,
    private val snackbarDisplayManager: SnackbarDisplayManager,
) : ViewModel() {

    companion object {
        /**
         * Tag for most log lines here; the continue-watching paths log under their own literal tag
         * instead.
         */
        private const val TAG = "MainViewModel"
    }

    /**
     * Every Rx subscription started here is added to this container, including one per play-bar
     * refresh, and they stay until onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, and events wait until the
     * screen collects them. receiveAsFlow hands each event to a single collector, so events are
     * not broadcast.
     */
    private val uiEventChannel = Channel<UiEvent>(Channel.UNLIMITED)
    val uiEvents: Flow<UiEvent> = uiEventChannel.receiveAsFlow()

    /**
     * The toolbar's logo lambda sets this, so each logo click is delivered once.
     */
    private val logoClickEvent = MutableSingleLiveEvent<Unit>()
    val toolbarLogoClickEvent: LiveData<Unit> = logoClickEvent

    private val playBarBodyClickSource: MutableSingleLiveEvent<String> = MutableSingleLiveEvent()
    val playBarBodyClickEvent: LiveData<String> = playBarBodyClickSource

    /**
     * The only writer is the OK answer in displaySwitchProfileDialog.
     */
    private val profileActivityShownSource: MutableSingleLiveEvent<ProfileActivityNavigation> =
        MutableSingleLiveEvent()
    val profileActivityShown: LiveData<ProfileActivityNavigation> = profileActivityShownSource

    /**
     * Mirrors snackbarDisplayManager.snackbarData; null means no snackbar is requested.
     */
    private val snackbarMessageMutableState: MutableStateFlow<SnackbarData?> =
        MutableStateFlow(null)
    val snackbarMessageState: StateFlow<SnackbarData?> = snackbarMessageMutableState.asStateFlow()

    /**
     * Exposed straight from the wrapper, which start and stop discovery drive.
     */
    val nsdState: StateFlow<NsdState> = nsdWrapper.nsdState

    /**
     * Read once at construction, so a later change in the accessibility setting is not reflected
     * here.
     */
    val isAccessibilityServiceEnabled: Boolean = accessibilityService.isEnabled()

    /**
     * The logo-click lambda is fixed when the toolbar is built; updateSponsorshipOnToolbar changes
     * this same Toolbar instance later.
     */
    val toolbar: ObservableField<Toolbar> = ObservableField(Toolbar(null) { logoClickEvent.value = Unit })
    /**
     * Keeps the last non-null state passed to handleHomeLoadingState and starts as LOADING.
     */
    private var loadingState = SharedEventEmitter.LoadingState.LOADING

    /** If the dev flag is ON, the current profile is managed in this ViewModel, otherwise fall back to the ProfileObserver */
    private val devFlagEnabled: Boolean =
        devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)
    /**
     * Read once; it gates both startNetworkServiceDiscovery and stopNetworkServiceDiscovery.
     */
    private val networkLoginEnabled: Boolean = appConfigFlagReader.isNetworkLoginEnabled
    /**
     * Last status applied by updateUserStatus, used to ignore repeats. The Rx stream resets it to
     * INITIAL when it is disposed, so the next status counts as a change.
     */
    private var userStatus = User.Status.INITIAL

    /**
     * This drives isCurrentProfileLoading only when the dev flag is on.
     */
    private val currentProfileLoadingState = MutableStateFlow<Boolean>(false)
    /**
     * The source is chosen once at construction and never switches.
     */
    val isCurrentProfileLoading: StateFlow<Boolean> =
        if (devFlagEnabled) {
            currentProfileLoadingState.asStateFlow()
        } else {
            currentProfileObserver.isCurrentProfileLoading
        }

    /**
     * Both paths write here: handleLoggedIn when the flag is on,
     * updateProfileAndPopulateContinueWatching when it is off.
     */
    private val currentProfileState = MutableStateFlow<Profile?>(null)
    val currentProfile: StateFlow<Profile?> = currentProfileState.asStateFlow()

    /**
     * Emitted only on the account-manager path. With the flag off, nothing here emits a UiState.
     */
    private val _uiState = MutableSingleLiveEvent<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * These three are public mutable flows that this class never reads or writes itself.
     */
    val toolbarTitle = MutableStateFlow<String?>(null)
    val isCurrentFragmentTopLevel = MutableStateFlow(true)
    val isCastButtonVisible = MutableStateFlow(false)

    /**
     * Playback resumes from the item's saved position rather than from the start. The item holds
     * only the production id, so the production is looked up first; a failed look-up plays nothing.
     */
    val toggleButtonTappedCallback: (ContinueWatchingItem) -> Unit = { continueWatchingItem ->
        viewModelScope.launch {
            // Declared above init so it is set before init assigns it to globalPlayBar, because
            // property initializers run in declaration order. The audio-description setting is
            // read at tap time, and percentageWatched becomes a ResumePercentage force position.
            productionRepository.getProductionByIdSuspend(continueWatchingItem.productionId).onSuccess { production ->
                sendUiEvent(
                    UiEvent.TryToPlay(
                        PlayProductionAttempt(
                            production = production,
                            withAudioDescribed = shouldRequestAudioDescriptionContent(),
                            forcePosition = ForcePosition.ResumePercentage(continueWatchingItem.percentageWatched)
                        )
                    )
                )
            }
        }
    }

    /**
     * Wires the profile or account source, the play-bar callbacks and the snackbar mirror; this
     * runs after all the property initializers above.
     */
    init {
        // Each time the play bar reports a load, the latest continue-watching item is fetched
        // again.
        val playbarLoadedCallback = { _: ContinueWatchingItem ->
            refreshContinueWatchingPlayBar()
        }
        // A tap on the bar body emits only the production id, for the screen to navigate with.
        val playbarTappedCallback = { continueWatchingItem: ContinueWatchingItem ->
            playBarBodyClickSource.value = continueWatchingItem.productionId
        }
        // Closing the bar re-syncs continue watching from the API; populateContinueWatching
        // refreshes the bar afterwards.
        val playbarClosedCallback = {
            populateContinueWatching()
        }
        if (devFlagEnabled) {
            // Collection runs on the injected dispatcher for the view model's lifetime; every
            // account emission either applies a logged-in account or resets to the logged-out
            // state.
            viewModelScope.launch(defaultDispatcher) {
                accountManager.account.collect { account ->
                    if (account is Account.LoggedIn) {
                        handleLoggedIn(account)
                    } else {
                        handleLoadingAndLoggedOut()
                    }
                }
            }
        } else {
            // The combined result is only a side effect. stateIn with Eagerly and an initial Unit
            // keeps the combination collected in viewModelScope. For example, if profile P arrives
            // while loading is true, it is skipped; when loading turns false, combine runs again
            // with P and applies it.
            currentProfileObserver.currentProfile
                .combine(isCurrentProfileLoading) { profile: Profile?, isLoading: Boolean ->
                    if (!isLoading) {
                        updateProfileAndPopulateContinueWatching(profile)
                    }
                }
                .stateIn(viewModelScope, SharingStarted.Eagerly, Unit)

            // distinctUntilChanged drops a repeated status, so SIGNED_IN followed by SIGNED_IN
            // applies once. doOnDispose, placed above it, resets userStatus when the subscription
            // is disposed.
            val userUpdateNotifier: Observable<User.Status?> =
                userRepository.getUserUpdateNotifier()
                    .compose(schedulersApplier.applyIoToMainOnObservable())
                    .doOnDispose { userStatus = User.Status.INITIAL }
                    .distinctUntilChanged()
            // Null statuses are ignored. An error is logged and ends the stream, which is not
            // subscribed again, and completion does nothing.
            disposables.add(
                userUpdateNotifier.subscribe(
                    { status -> status?.let { updateUserStatus(it) } },
                    { throwable -> logger.e(TAG, "Error fetching user data: ${throwable.localizedMessage}") },
                    { }
                )
            )
        }

        // The callbacks are assigned after the branch above, so they are set on both paths.
        globalPlayBar.playbarLoadedCallback = playbarLoadedCallback
        globalPlayBar.toggleButtonTappedCallback = toggleButtonTappedCallback
        globalPlayBar.playBarTappedCallback = playbarTappedCallback
        globalPlayBar.playbarClosedCallback = playbarClosedCallback

        // Runs on viewModelScope's main dispatcher, so snackbar state changes on the main thread.
        viewModelScope.launch {
            snackbarDisplayManager.snackbarData.collect { snackbarData ->
                snackbarMessageMutableState.value = snackbarData
            }
        }
    }

    /**
     * Used for any non-LoggedIn account. isKidProfile and isSubscribed fall back to their false
     * defaults, and currentProfileState keeps its last value.
     */
    private fun handleLoadingAndLoggedOut() {
        currentProfileLoadingState.value = false
        _uiState.emit {
            UiState(shouldUpsell = premiumInfoProvider.isUpsellEnabled())
        }
    }

    private fun handleLoggedIn(account: Account.LoggedIn) {
        // Loading is reported as true while the account has no active profile.
        currentProfileLoadingState.value = account.activeProfile == null
        _uiState.emit {
            UiState(
                isKidProfile = account.activeProfile is ChildProfile,
                isSubscribed = account.user.hasPaidSubscription,
                shouldUpsell = premiumInfoProvider.isUpsellEnabled()
            )
        }
        // Repeated account emissions carrying an equal profile skip both the state write and the
        // session update.
        if (currentProfileState.value != account.activeProfile) {
            currentProfileState.value = account.activeProfile
            val activeProfile = account.activeProfile
            // A null profile clears currentProfileState but does not update the session.
            if (activeProfile != null) {
                val user = account.user
                // Launched on viewModelScope's own dispatcher, not on the injected one that the
                // account collection uses.
                viewModelScope.launch {
                    userSession.updateCurrentProfile(user, activeProfile)
                }
            }
        }
    }

    private fun sendUiEvent(event: UiEvent) {
        // The channel is unbounded, so the result is ignored; trySend fails only if the channel is
        // closed.
        uiEventChannel.trySend(event)
    }

    /**
     * A null profile is stored, but the continue-watching sync runs only for a non-null profile.
     */
    private fun updateProfileAndPopulateContinueWatching(profile: Profile?) {
        currentProfileState.value = profile
        if (profile != null) {
            populateContinueWatching()
        }
    }

    /**
     * With a null sponsorship, the text and image become empty strings and the logo click does
     * nothing. For example, on a phone with a null smallLogoClickUrl, the click is a no-op.
     */
    private fun updateSponsorshipOnToolbar(sponsorship: Sponsorship?) {
        // Phones get the small image and click URL, and other devices get the large ones.
        val (imageUrl, logoClickUrl) = when {
            deviceSizeInfoProvider.isOnPhone() -> sponsorship?.smallImageUrl to sponsorship?.smallLogoClickUrl
            else -> sponsorship?.largeImageUrl to sponsorship?.largeLogoClickUrl
        }
        // If the observable field holds no toolbar, the sponsorship is dropped.
        toolbar.get()?.setSponsorship(
            ToolbarSponsorship.fromData(
                sponsorship?.text ?: "",
                imageUrl ?: "",
                imageLoader
            ) {
                // The URL is captured when the sponsorship is set, so a click opens that
                // sponsorship's link.
                logoClickUrl?.let { url -> sendUiEvent(UiEvent.OpenInAppBrowser(url)) }
            }
        )
    }

    /**
     * Acts only on a change from the last applied status. The category cache is invalidated only
     * for SIGNED_IN or SIGNED_OUT, while the play bar always refreshes. Downloads are removed on
     * sign-out or whenever the downloads feature is off, so INITIAL to SIGNED_IN with downloads
     * disabled removes them all. The launched clean-ups run concurrently, and userStatus is set
     * without waiting for them.
     */
    private fun updateUserStatus(status: User.Status) {
        if (status != userStatus) {
            if (status == User.Status.SIGNED_OUT || status == User.Status.SIGNED_IN) {
                categoryPagesRepository.invalidateCategoryPagesCache()
            }
            refreshContinueWatchingPlayBar()
            if (status == User.Status.SIGNED_OUT || !premiumInfoProvider.isDownloadsFeatureEnabled()) {
                downloadRequestSender.removeAllDownloads { }
            }
            when (status) {
                User.Status.SIGNED_OUT -> viewModelScope.launch { myListRepository.clearMyList() }
                User.Status.SIGNED_IN -> viewModelScope.launch { myListRepository.syncMyListApiToDatabase() }
                User.Status.INITIAL -> {}
            }
            if (status == User.Status.SIGNED_OUT) {
                viewModelScope.launch { continueWatchingRepository.clearContinueWatchingItems() }
            }
            if (status == User.Status.SIGNED_OUT) {
                viewModelScope.launch { watchedBreaksRepository.clearAll() }
            }
            userStatus = status
        }
    }

    private fun refreshContinueWatchingPlayBar() {
        // The bar is cleared first, so it shows no item until the fetch succeeds. On error it
        // stays empty and the error is logged.
        globalPlayBar.continueWatchingItem = null
        val disposable = continueWatchingRepository
            .getLatestContinueWatchingItem()
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(
                { continueWatchingItem -> globalPlayBar.continueWatchingItem = continueWatchingItem },
                { error -> logger.e("ContinueWatching", "Error fetching Continue Watching data: ${error.localizedMessage}") }
            )
        disposables.add(disposable)
    }

    /**
     * Only flags the bar; the view decides what that changes.
     */
    fun castControlsAreHidden() {
        globalPlayBar.castControlsAreShowing = false
    }

    fun castControlsAreVisible() {
        globalPlayBar.castControlsAreShowing = true
    }

    /**
     * A single-button alert: OK with no title and no secondary action.
     */
    fun displayDownloadFailedDialog() {
        uiEventChannel.trySend(
            UiEvent.ShowAlertDialog(
                title = null,
                message = R.string.error_message_download_not_available_request_failed,
                primaryText = R.string.word_ok,
                secondaryText = null
            )
        )
    }

    /**
     * The listener subscribes before the dialog event is sent, so the answer is not missed.
     * take(1) means only the first answer counts; any answer other than OK ends the listener
     * without navigating. The navigation uses shouldShow = false and carries the nested
     * instruction.
     */
    fun displaySwitchProfileDialog(nestedNavigationInstruction: NestedNavigationInstruction) {
        disposables.add(
            dialogMessenger.dialogNotifier
                .take(1)
                .subscribe { dialogAnswer ->
                    if (dialogAnswer == DialogMessenger.DialogResponse.OK) {
                        profileActivityShownSource.value = ProfileActivityNavigation(
                            destination = ProfileDestination.WhoIsWatching(),
                            shouldShow = false,
                            nestedNavigationInstruction = nestedNavigationInstruction
                        )
                    }
                }
        )
        uiEventChannel.trySend(
            UiEvent.ShowAlertDialog(
                title = null,
                message = R.string.profile_kids_restriction_message,
                primaryText = R.string.profile_switch,
                secondaryText = R.string.button_label_cancel,
            )
        )
    }

    /**
     * A null newState reuses the stored one. For example, with LOADED stored, a call with null and
     * homePageSelected true skips the refresh and marks the home tab loaded. With LOADING stored,
     * it refreshes the bar and marks the tab not loaded.
     */
    fun handleHomeLoadingState(
        newState: SharedEventEmitter.LoadingState? = null,
        homePageSelected: Boolean
    ) {
        if (newState != null) {
            loadingState = newState
        }
        if (loadingState == SharedEventEmitter.LoadingState.LOADING) {
            refreshContinueWatchingPlayBar()
        }
        setHomeTabHasLoaded(homePageSelected && loadingState == SharedEventEmitter.LoadingState.LOADED)
    }

    /**
     * Checks that the user session is still valid.
     */
    fun handleTokenRefresh() {
        // Success needs no action here; only failures are logged.
        disposables.add(
            userSession.isUserStillValid()
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    { },
                    { throwable -> logger.e(TAG, "Error checking user session: ${throwable.localizedMessage}") }
                )
        )
    }

    /**
     * Tracks tab event.
     *
     * @param currentDestination The destination id of the selected tab.
     * @param buttonName The name of the selected tab button.
     */
    fun onBottomBarTabSelected(currentDestination: Int?, buttonName: String) {
        // A null id or any other destination sends nothing, and the kids collection event carries
        // no button name.
        when (currentDestination) {
            R.id.homeFragment ->
                userJourneyTracker.sendUserJourneyEvent(BottomNavHomeClickEvent(buttonName))
            R.id.liveTVFragment ->
                userJourneyTracker.sendUserJourneyEvent(BottomNavLiveClickEvent(buttonName))
            R.id.kidsCollectionFragment ->
                userJourneyTracker.sendUserJourneyEvent(BottomNavKidsCollectionClickEvent)
            R.id.categoriesFragment ->
                userJourneyTracker.sendUserJourneyEvent(BottomNavCategoriesClickEvent(buttonName))
            R.id.myItvxFragment ->
                userJourneyTracker.sendUserJourneyEvent(BottomNavMyItvxClickEvent(buttonName))
            R.id.newAndNextFragment ->
                userJourneyTracker.sendUserJourneyEvent(BottomNavUpcomingClickEvent(buttonName))
        }
    }

    /**
     * Only Rx work needs manual disposal; viewModelScope cancels its coroutines when the view
     * model is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * The state flow updates only when the manager emits again, through the collection started in
     * init.
     */
    fun onSnackbarDismiss() {
        snackbarDisplayManager.resetDisplay()
    }

    fun onToolbarChromecastClick() =
        userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.ChromecastClickEvent)

    fun onToolbarProfileClick() =
        userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.ProfileClickEvent)

    fun onToolbarSearchClick() =
        userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SearchTopBarClick)

    fun onToolbarSettingsClick() =
        userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsClickEvent)

    fun onToolbarUpgradeClick() =
        userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.PremiumClickEvent)

    /**
     * CancellationException is rethrown so cancelling the scope still stops the coroutine. Other
     * failures are logged twice. The finally block refreshes the bar after success, failure or
     * cancellation.
     */
    fun populateContinueWatching() {
        viewModelScope.launch {
            try {
                continueWatchingRepository.syncContinueWatchingApiToDatabase()
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                logger.e("ContinueWatching", "Error syncing ContinueWatching: ${exception.localizedMessage}")
                DebugLog.e(TAG, "Exception", exception)
            } finally {
                refreshContinueWatchingPlayBar()
            }
        }
    }

    /**
     * Public entry point to the private refresh.
     */
    fun refreshPlayBar() {
        refreshContinueWatchingPlayBar()
    }

    /**
     * The spinner is shown before the look-up and hidden in finally, even on a thrown exception or
     * cancellation. The Result's success and failure branches exclude each other, so the events go
     * ShowLoadingSpinner, then TryToDownload or an alert, then HideLoadingSpinner.
     */
    fun retrieveProductionAndTryToDownload(productionId: String) {
        viewModelScope.launch {
            sendUiEvent(UiEvent.ShowLoadingSpinner)
            try {
                productionRepository.getProductionByIdSuspend(productionId).run {
                    if (isSuccess) {
                        sendUiEvent(UiEvent.TryToDownload(getOrThrow()))
                    }
                    if (exceptionOrNull() != null) {
                        displayDownloadFailedDialog()
                    }
                }
            } finally {
                sendUiEvent(UiEvent.HideLoadingSpinner)
            }
        }
    }

    /**
     * This just forwards to the bar; handleHomeLoadingState passes true only for a selected home
     * tab that has loaded.
     */
    fun setHomeTabHasLoaded(hasLoaded: Boolean) {
        globalPlayBar.homeTabIsLoaded = hasLoaded
    }

    /**
     * Read from storage on every call, so play attempts see the current setting.
     */
    fun shouldRequestAudioDescriptionContent(): Boolean =
        persistentStorageReader.isAudioDescriptionModeEnabled()

    /**
     * Starts searching for network services, if network login is enabled.
     */
    fun startNetworkServiceDiscovery() {
        // When network login is off, this does nothing.
        if (networkLoginEnabled) {
            nsdWrapper.discoverServices()
        }
    }

    fun stopNetworkServiceDiscovery() {
        if (networkLoginEnabled) {
            nsdWrapper.stopDiscovery()
        }
    }

    /**
     * Back clicks are always tracked as a top-bar BACK with the literal label back.
     */
    fun trackBackClick() {
        userJourneyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                Navigation.BACK,
                NavigationPosition.TOP,
                "back"
            )
        )
    }

    /**
     * Each call launches another collector that runs until the flow ends or the scope is
     * cancelled. collectLatest cancels an unfinished toolbar update when a newer sponsorship
     * arrives.
     */
    fun updateSponsorship() {
        viewModelScope.launch {
            sponsorshipRepository.getSponsorshipFlow()
                .collectLatest(::updateSponsorshipOnToolbar)
        }
    }

    /**
     * shouldUpsell has no default, so every emission has to compute it; the other two default to
     * false.
     */
    data class UiState(
        val isKidProfile: Boolean = false,
        val isSubscribed: Boolean = false,
        val shouldUpsell: Boolean
    )

    /**
     * shouldShow defaults to true; the switch-profile path is the one that passes false.
     */
    data class ProfileActivityNavigation(
        val destination: ProfileDestination,
        val shouldShow: Boolean = true,
        val nestedNavigationInstruction: NestedNavigationInstruction? = null
    )

    /**
     * These are sent through uiEventChannel, and each one is received by a single collector of
     * uiEvents.
     */
    sealed interface UiEvent {
        data class TryToPlay(
            val attempt: PlayProductionAttempt
        ) : UiEvent
        data class TryToDownload(
            val production: Production
        ) : UiEvent
        data object ShowLoadingSpinner : UiEvent
        data object HideLoadingSpinner : UiEvent
        /**
         * In the shown calls these Int values are R.string resource ids, and a null title or
         * secondary text is passed where the dialog has none.
         */
        data class ShowAlertDialog(
            val title: Int?,
            val message: Int,
            val primaryText: Int,
            val secondaryText: Int?,
        ) : UiEvent
        /**
         * Sent only from the sponsorship logo click, with that sponsorship's click URL.
         */
        data class OpenInAppBrowser(val url: String) : UiEvent
    }
}
