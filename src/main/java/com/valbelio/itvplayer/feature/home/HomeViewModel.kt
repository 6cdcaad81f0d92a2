/*
 * Drives the home screen: it follows the signed-in account, through the account manager when its
 * dev flag is on or otherwise through a user status flow, loads home page content paired with an
 * optional kindred banner, and publishes the built page as UiState. The screen's onStart,
 * onResume, onPause and onStop calls restart that observation, send screen-open and sponsorship
 * updates, and hide the kindred banner. Alongside, it tracks tile, hero, banner and tabbed-rail
 * events using deduplication maps that are pruned whenever new content is published. It also loads
 * tabbed-rail tab collections on demand and patches them into the current state, and it computes
 * tooltip positions and email verification flags held in Compose state. Navigation goes out
 * through a shared flow with one buffer slot that drops the oldest pending action.
 */
package com.valbelio.itvplayer.feature.home

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.collection.CollectionRepository
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.AccessibilityService
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.emailverification.isOff
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HomeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import com.valbelio.itvplayer.core.domain.home.HomePageContent
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.core.domain.kindred.KindredBannerRepository
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.ShowProfileOnboardingUseCase
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.registration.ShowVerificationEmailBannerUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.services.BannerImpressionsService
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.feed.ViewMoreTileFeed
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter
import com.valbelio.itvplayer.feature.home.creators.HomePageCreator
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.banner.AdvertisingBannerData
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailData
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator
import com.valbelio.itvplayer.tilefactory.tile.tracking.HomePremiumRailUpsellInfo
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Hilt builds this with its dependencies. devFlagsProvider and appConfigFlagReader are read only
 * while fields are initialised, so a flag change takes effect only in a new instance.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val observeCurrentUserStatusUseCase: ObserveCurrentUserStatusUseCase,
    private val getHomepageContentUseCase: GetHomePageContentUseCase,
    private val showProfileOnboardingUseCase: ShowProfileOnboardingUseCase,
    private val sendVerificationEmailUseCase: SendVerificationEmailUseCase,
    private val showVerificationEmailBannerUseCase: ShowVerificationEmailBannerUseCase,
    private val getEmailVerificationStatusUseCase: GetEmailVerificationStatusUseCase,
    private val homePageCreator: HomePageCreator,
    val accessibilityService: AccessibilityService,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val sponsorshipRepository: SponsorshipRepository,
    private val bannerImpressionsService: BannerImpressionsService,
    private val sharedEventEmitter: SharedEventEmitter,
    private val accountManager: ItvAccountManager,
    private val userRepository: UserRepository,
    private val userProfileObserver: CurrentProfileObserver,
    private val userJourneyTracker: UserJourneyTracker,
    private val kindredBannerRepository: KindredBannerRepository,
    private val railCreator: RailCreator,
    private val collectionRepository: CollectionRepository,
    private val httpClient: HttpClient,
    private val experimentProvider: ExperimentProvider,
    private val ioDispatcher: CoroutineDispatcher,
    devFlagsProvider: DevFlagsProvider,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val deviceSizeProvider: DeviceSizeProvider,
    private val adServedTileUpdater: AdServedTileUpdater,
    appConfigFlagReader: AppConfigFlagReader,
) : ViewModel() {

    // Snapshot of the main profile id and verified flag from the last banner decision in
    // checkEmailVerified(Account), used to skip recomputing when neither has changed.
    private data class EmailVerificationData(
        val mainProfileId: String,
        val hasVerifiedEmail: Boolean,
    )

    // Null means there is no snapshot yet. It is cleared on Loading or LoggedOut, so the next
    // login always recomputes the banner flag.
    private var emailVerificationData: EmailVerificationData? = null

    // True from onStart until onStop, and changed only by those two methods.
    var isStarted = false
        private set

    // Subscriptions for current user status
    private var accountSubscription: Job? = null
    // Holds the latest email check launched by handleAccountUpdate. Each call cancels it before
    // launching a new one, so only the newest account value is checked.
    private var subscriptionStatusSubscription: Job? = null

    // The running getHomeContent collection. loadHomepage cancels it first, so at most one
    // collection from loadHomepage feeds UiState at a time.
    private var homeContentDataFetchJob: Job? = null

    // The loadUserStatus collection started by onStart. It is cancelled and replaced on each
    // onStart that finds a logged-in user.
    private var startJob: Job? = null

    // Banner impressions
    private var hasAdvertisingBannerImpressed = false // avoid duplicate impressions

    // Set on the first onBannerView call, so that impression event is sent at most once per
    // instance.
    private var worldCupBannerViewed: Boolean = false

    // Maps a tabbed rail id to the "tabName#position#itemKey" identifiers whose impressions were
    // already sent. The map is concurrent, but the inner sets are plain mutable sets. Entries are
    // cleared by tab clicks, rail visibility and retainSeenTabbedRails.
    private val customUserJourneyTilesTrackingTabbedRailDeduplicatorMap: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()

    // Maps a tabbed rail id to the tab names selected since that rail was last reset.
    // onTabbedRailTabClick compares its size with the tab count.
    private val mainHomeTabbedRailSelectedTabNameRailNamesMap: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()

    // Core UI state
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    // Starts as Loading. onHomeContentReceived sets Content, exceptionHandler sets Error, and
    // updateTabbedRailCollection patches Content in place.
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Tooltips
    private val _tooltipState = MutableStateFlow<TooltipState>(TooltipState.ObtainingData)
    // Stays ObtainingData until calculateTooltipMeasurement supplies positions for a known type.
    // resetTooltipState returns it to ObtainingData.
    val tooltipState: StateFlow<TooltipState> = _tooltipState.asStateFlow()

    // Navigation events
    private val _navigationActions = MutableSharedFlow<NavigationAction>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // With no replay, an action emitted while nothing collects is lost. With a slow collector, one
    // action waits and any older pending one is dropped, so tryEmit does not fail.
    val navigationActions: SharedFlow<NavigationAction> = _navigationActions.asSharedFlow()

    // Holds what the storage reader returns for the SEARCH and NEW_AND_NEXT types, or an empty
    // list for child profiles or when tooltips are disabled.
    private val _tooltipsToShowState = MutableStateFlow<List<TooltipType>>(emptyList())
    // Compose state, so composables reading showOnboardingEvent recompose when it changes. Profile
    // button clicks set it and onboardingEventConsumed clears it.
    private val _shouldShowKidsHeroOnboardingEventState = mutableStateOf(false)
    val showOnboardingEvent: Boolean
        get() = _shouldShowKidsHeroOnboardingEventState.value

    val tooltipToShow: StateFlow<List<TooltipType>>
        get() = _tooltipsToShowState.asStateFlow()

    // Chooses the source in isChildProfile, isMainProfile, getUser, isUserLoggedIn, init and
    // onStart: the account manager when true, the profile observer and userStatusStateFlow
    // otherwise.
    private val isAccountManagerEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    // Written only by loadUserStatus. getHomeContent restarts content loading for each new value
    // through flatMapLatest.
    private val userStatusStateFlow: MutableStateFlow<UserStatus> = MutableStateFlow(UserStatus.Loading)

    // Hero slot indexes already reported. The list is never cleared, so each slot's impression is
    // sent once per instance even when content reloads.
    private val _heroesViewed = mutableListOf<Int>()

    // Email verification
    private val verifyEmailBannerShouldAskState = mutableStateOf(false)
    // Set true after a verification email is resent, and false by closeVerificationMessage.
    private val shouldShowVerificationMessageState = mutableStateOf(false)

    // Kindred banner
    private val shouldShowKindredBannerState = mutableStateOf(false)

    val shouldShowVerificationMessage: Boolean
        get() = shouldShowVerificationMessageState.value

    val shouldShowKindredBanner: Boolean
        get() = shouldShowKindredBannerState.value

    // Any uncaught failure in a coroutine launched with this handler replaces UiState with Error
    // and the downloads button, using an empty message when the throwable has none. This covers
    // account observation and user status loading as well as content. Nothing is retried.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _uiState.value = UiState.Error(
            message = throwable.message.orEmpty(),
            showGoToDownloadsButton = true,
        )
    }

    // Read once. When false, getTooltipsShownToUser always publishes an empty list.
    private val isTooltipEnabled = appConfigFlagReader.isTooltipEnabled

    // Maps a collection id to the sections built for it. onTabbedRailCollectionLoad fills it, and
    // every convertToPage call receives it.
    private val tabbedRailGenreCollection = ConcurrentHashMap<String, List<SectionType>>()

    companion object {
        // Indexes of the x and y values in the componentLocation array passed to
        // calculateTooltipMeasurement.
        private const val ZERO_INDEX = 0
        private const val NUMBER_ONE = 1
        // Bottom icon spacing for the NEW_AND_NEXT tooltip: the small value when
        // deviceSizeProvider.isOnTablet7() is true, the large one otherwise.
        private val tooltipSpacingLarge = 7.5.dp
        private val tooltipSpacingSmall = 6.dp
        // Values used by buildTileTrackingData to build itemFeed; PERSONALISATION_FEED is matched
        // ignoring case.
        private const val TABBED_EDITORIAL_RAIL = "tabbed_editorial_rail"
        private const val PERSONALISATION_FEED = "personalised_section"
        private const val PERSO_RAIL_PREFIX = "rfy_section_rail"
    }

    // In account manager mode the account and subscription flows are combined. Otherwise user
    // status collection starts on ioDispatcher with exceptionHandler, so a failure shows Error.
    // Profile button observation starts in both modes.
    init {
        if (isAccountManagerEnabled) {
            observeAccountAndSubscription()
        } else {
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                loadUserStatus()
            }
        }
        observeProfileButtonClicked()
    }

    // These helpers read the current value of their source at call time rather than observing it,
    // so a result reflects only the state at that moment.
    private fun isChildProfile() =
        if (isAccountManagerEnabled) {
            accountManager.isChildProfileActive.value
        } else {
            userProfileObserver.currentProfile.value is ChildProfile
        }

    private fun isMainProfile() =
        if (isAccountManagerEnabled) {
            accountManager.isMainProfileActive.value
        } else {
            userProfileObserver.currentProfile.value is MainProfile
        }

    // May return null. resendVerificationEmail then sends nothing and shows no message.
    private fun getUser() =
        if (isAccountManagerEnabled) {
            accountManager.user.value
        } else {
            userRepository.user
        }

    private fun isUserLoggedIn() =
        if (isAccountManagerEnabled) {
            accountManager.status.value == Status.LOGGED_IN
        } else {
            userStatusStateFlow.value is UserStatus.SignedIn
        }

    // Posts LOADING first. combine emits only after both the account and the subscription status
    // have a value, then again on each change of either. collectLatest cancels a pending handler
    // call when a newer pair arrives.
    private fun observeAccountAndSubscription() {
        sharedEventEmitter.postHomeLoadingState(SharedEventEmitter.LoadingState.LOADING)

        accountSubscription = viewModelScope.launch(ioDispatcher + exceptionHandler) {
            accountManager.account
                .combine(premiumInfoProvider.subscriptionStatusFlow) { account, premiumStatus ->
                    // Combine the flows
                    account to premiumStatus
                }.collectLatest { (account, premiumStatus) ->
                    handleAccountUpdate(account, premiumStatus)
                }
        }
    }

    /**
     * Reactively handle changes to Account (e.g. profile switch) and Premium status changes.
     * - If account is in Loading or LoggedOut state, clear the verification state/flags.
     * - If account is LoggedIn, check if we need to display the email verification banner.
     */
    private fun handleAccountUpdate(account: Account, premiumStatus: SubscriptionStatus) {
        // Cancelling first keeps an older account check from finishing after a newer one. The
        // subscription status does not affect the check.
        subscriptionStatusSubscription?.cancel()
        subscriptionStatusSubscription = viewModelScope.launch(ioDispatcher + exceptionHandler) {
            checkEmailVerified(account)
        }
    }

    private fun checkEmailVerified(account: Account) {
        // Loading and LoggedOut clear both the snapshot and the banner flag. LoggedIn recomputes
        // only for a main active profile.
        when (account) {
            is Account.Loading, is Account.LoggedOut -> {
                emailVerificationData = null
                setVerifyEmailBannerShouldAsk(false)
            }
            is Account.LoggedIn -> {
                // For LoggedIn, find the active profile. Only a main profile
                // (not ChildProfile) may be asked to verify the email.
                val activeProfile = account.activeProfile
                // Any other active profile leaves the snapshot and the current banner flag
                // unchanged.
                if (activeProfile !is ChildProfile && activeProfile is MainProfile) {
                    // Check if current emailVerificationData is up-to-date
                    val emailVerificationStatus = emailVerificationData
                    // Example: snapshot (id "A", verified false), and an account whose active
                    // profile is "A" with an unverified user, returns here. If the user later
                    // verifies, the flags differ and the banner flag is recomputed as false.
                    if (emailVerificationStatus != null &&
                        emailVerificationStatus.hasVerifiedEmail == account.user.hasVerifiedEmail &&
                        emailVerificationStatus.mainProfileId == account.activeProfile?.id
                    ) {
                        // Nothing changed: skip re-calculating
                        return
                    }

                    // The snapshot is stored before the flag is computed, so the next identical
                    // account returns early.
                    emailVerificationData =
                        EmailVerificationData(account.mainProfile.id, account.user.hasVerifiedEmail)
                    // The banner is asked for only when all three hold: the email is unverified,
                    // the verification status is not off, and the use case reports it was not
                    // shown in its recent window.
                    setVerifyEmailBannerShouldAsk(
                        !account.user.hasVerifiedEmail &&
                            !getEmailVerificationStatusUseCase.isOff() &&
                            !showVerificationEmailBannerUseCase.hasShownHomeEmailVerificationInLastWeek(),
                    )
                }
            }
        }
    }

    /**
     * Re-check the email verification banner when the signed in user or its verified state
     * differs from the given previous values.
     */
    private fun checkEmailVerified(previousUserId: String?, previousHasVerifiedEmail: Boolean?) {
        // Loading leaves the banner flag as it is. SignedOut always clears it.
        when (val userStatus = userStatusStateFlow.value) {
            is UserStatus.Loading -> Unit
            is UserStatus.SignedIn -> {
                // On the first SignedIn value after Loading, the previous id is null and differs,
                // so the flag is always computed on sign-in.
                if (previousUserId != userStatus.user.id ||
                    previousHasVerifiedEmail != userStatus.user.hasVerifiedEmail
                ) {
                    setVerifyEmailBannerShouldAsk(
                        !userStatus.user.hasVerifiedEmail &&
                            !getEmailVerificationStatusUseCase.isOff() &&
                            !showVerificationEmailBannerUseCase.hasShownHomeEmailVerificationInLastWeek(),
                    )
                }
            }
            is UserStatus.SignedOut -> setVerifyEmailBannerShouldAsk(false)
        }
    }

    // Posts LOADING and restarts content collection on ioDispatcher. Failures go to
    // exceptionHandler.
    fun loadHomepage() {
        homeContentDataFetchJob?.cancel()
        sharedEventEmitter.postHomeLoadingState(SharedEventEmitter.LoadingState.LOADING)
        homeContentDataFetchJob = viewModelScope.launch(ioDispatcher + exceptionHandler) {
            getHomeContent()
        }
    }

    /**
     * Observe the user status and re-check the email verification banner when the user changes.
     */
    private suspend fun loadUserStatus() {
        // The previous user is read before the flow value is overwritten, so the check compares
        // each emission with the one before it.
        observeCurrentUserStatusUseCase.observe().collectLatest { status ->
            val previousUser = (userStatusStateFlow.value as? UserStatus.SignedIn)?.user
            userStatusStateFlow.value = status
            checkEmailVerified(previousUser?.id, previousUser?.hasVerifiedEmail)
        }
    }

    /**
     * On each user status change, fetch the home page content together with the kindred banner.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun getHomeContent() {
        // flatMapLatest drops the content flow for the old status whenever the status changes.
        // combine waits until both content and the one-shot banner flow have emitted, then pairs
        // each later content value with that banner.
        userStatusStateFlow
            .flatMapLatest { userStatus ->
                getHomepageContentUseCase.getHomePageContent(userStatus)
                    .combine(getKindredBanner()) { homePageContent, kindredBanner ->
                        homePageContent to kindredBanner
                    }
            }
            .collectLatest { (homePageContent, kindredBanner) ->
                onHomeContentReceived(homePageContent, kindredBanner)
            }
    }

    // A cold flow, so the repository is queried again each time it is collected, which happens
    // once per user status value.
    private fun getKindredBanner(): Flow<KindredBanner?> = flow {
        emit(kindredBannerRepository.getKindredBanner())
    }

    // Only the first call per instance sends anything; banner data passed on later calls is
    // ignored. The view URLs are sent one after another in list order on ioDispatcher.
    fun advertisingBannerImpression(bannerData: AdvertisingBannerData) {
        // The flag is set before the send starts, so a call made while a send is still running
        // is blocked by it.
        if (!hasAdvertisingBannerImpressed) {
            hasAdvertisingBannerImpressed = true
            viewModelScope.launch(ioDispatcher) {
                bannerData.viewUrls.forEach { bannerImpressionsService.sendImpression(it) }
            }
        }
    }

    fun goToDownloads() {
        // Lost if nothing is collecting navigationActions at that moment.
        _navigationActions.tryEmit(NavigationAction.NavigateToDownloads)
    }

    fun onTileClicked(trackingInfo: TileTrackingInfo) {
        val tabbedRailData = trackingInfo.tabbedRailData
        // A ViewMore tile inside a tabbed rail sends the rail's title and tab name. Every other
        // tile, including a ViewMore tile outside a tabbed rail, sends a generic click with the
        // built tracking data.
        val event: UserJourneyEvent = if (trackingInfo.item is ViewMoreTileFeed && tabbedRailData != null) {
            HomeUserJourneyEvent.MainHomeTabbedRailViewMoreClickEvent(
                tabbedRailData.title,
                tabbedRailData.tabName,
            )
        } else {
            TileUserJourneyEvent.TileClickEvent(buildTileTrackingData(trackingInfo))
        }
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    /**
     * When the tooltip appears, we will send an event
     */
    fun onTooltipView(tooltipType: TooltipType) {
        userJourneyTracker.sendUserJourneyEvent(HomeUserJourneyEvent.MainHomeTooltipViewEvent(tooltipType))
    }

    /**
     * When the Close X is clicked, send the event
     */
    fun onTooltipCloseClick(tooltipType: TooltipType) {
        userJourneyTracker.sendUserJourneyEvent(HomeUserJourneyEvent.MainHomeTooltipClickEvent(tooltipType))
    }

    fun trackTileImpression(trackingInfo: TileTrackingInfo) {
        val tabbedRailData = trackingInfo.tabbedRailData

        // Only tabbed rail tiles are deduplicated. Example: tab "Drama", position 2, key "k1"
        // gives "Drama#2#k1". add returns false the second time on the same rail id, so that
        // impression is skipped.
        val isDeduplicated = if (tabbedRailData != null) {
            val railId = tabbedRailData.railId
            val identifier =
                "${tabbedRailData.tabName}#${trackingInfo.position}#${trackingInfo.item.key}"
            // getOrPut creates the rail's set on its first impression.
            val seenKeys = customUserJourneyTilesTrackingTabbedRailDeduplicatorMap.getOrPut(
                railId
            ) { mutableSetOf() }
            !seenKeys.add(identifier)
        } else {
            false
        }

        if (isDeduplicated) {
            return  // Avoid sending duplicate impression for tabbed rail tile
        }

        userJourneyTracker.sendUserJourneyEvent(
            TileUserJourneyEvent.TileImpressionEvent(
                buildTileTrackingData(trackingInfo),
            ),
        )
    }

    fun sendUpsellButtonClickEvent(trackingInfo: HomePremiumRailUpsellInfo) {
        userJourneyTracker.sendUserJourneyEvent(
            HomeUserJourneyEvent.HomePremiumRailButtonClickEvent(
                railName = trackingInfo.railName,
                buttonName = trackingInfo.buttonName,
            ),
        )
    }

    private fun buildTileTrackingData(tileTrackingInfo: TileTrackingInfo): TileTrackingData {
        val isFromTabbedRail = tileTrackingInfo.tabbedRailData != null

        // A tabbed rail title joins the rail title and tab name with a space; for example "Genres"
        // and "Comedy" give "Genres Comedy".
        val sectionTitle = if (isFromTabbedRail) {
            tileTrackingInfo.tabbedRailData?.let { "${it.title} ${it.tabName}" }.orEmpty()
        } else {
            tileTrackingInfo.parentTitle
        }

        return TileTrackingData(
            railId = tileTrackingInfo.parentId,
            railTitle = sectionTitle,
            railPosition = tileTrackingInfo.parentPosition,
            feedResult = tileTrackingInfo.item,
            position = tileTrackingInfo.position,
            railType = tileTrackingInfo.railType,
            tileContainerType = TileContainerType.HomePageRail,
            itemFeed = when {
                // parentPosition is zero-based here. Position 0 gives "tabbed_editorial_rail1".
                isFromTabbedRail -> "$TABBED_EDITORIAL_RAIL${tileTrackingInfo.parentPosition + 1}"
                tileTrackingInfo.itemFeed.equals(PERSONALISATION_FEED, ignoreCase = true) -> {
                    // A null persoRailPosition makes itemFeed null. Position 2 gives
                    // "rfy_section_rail3".
                    tileTrackingInfo.persoRailPosition?.let {
                        "$PERSO_RAIL_PREFIX${it.toInt() + 1}"
                    }
                }
                else -> tileTrackingInfo.itemFeed
            },
        )
    }

    fun onBannerView() {
        // Sends at most once per instance. onBannerClick has no such guard and sends on every
        // click.
        if (!worldCupBannerViewed) {
            worldCupBannerViewed = true
            userJourneyTracker.sendUserJourneyEvent(HomeUserJourneyEvent.WorldCupBannerImpressionEvent)
        }
    }

    fun onBannerClick() {
        userJourneyTracker.sendUserJourneyEvent(HomeUserJourneyEvent.WorldCupBannerClickEvent)
    }

    fun sendHeroClickEvent(index: Int, heroCarouselItem: HeroCarouselItem) {
        // Slots are reported one-based, so index 0 becomes "1". The user id falls back to an empty
        // string when there is no user.
        val position = index.plus(1).toString()

        val userId = if (isAccountManagerEnabled) {
            accountManager.user.value?.id
        } else {
            userRepository.user?.id
        } ?: ""

        // The child profile check is read at click time, so the event follows the profile active
        // at that moment.
        val heroClickEvent = if (isChildProfile()) {
            HomeUserJourneyEvent.KidsHomeHeroClickEvent(
                feedResult = heroCarouselItem.feedResult,
                userId = userId,
                carouselSlot = position,
            )
        } else {
            HomeUserJourneyEvent.MainHomeHeroClickEvent(
                feedResult = heroCarouselItem.feedResult,
                userId = userId,
                carouselSlot = position,
            )
        }
        userJourneyTracker.sendUserJourneyEvent(heroClickEvent)
    }

    fun onHeroVisible(index: Int, heroCarouselItem: HeroCarouselItem) {
        // The membership check comes before the add, so repeated visibility callbacks for a slot
        // send nothing.
        if (index in _heroesViewed) return
        val position = index.plus(1).toString()
        _heroesViewed.add(index)

        val heroImpressionEvent = if (isChildProfile()) {
            HomeUserJourneyEvent.KidsHomeHeroImpressionEvent(
                feedResult = heroCarouselItem.feedResult,
                carouselSlot = position,
            )
        } else {
            HomeUserJourneyEvent.MainHomeHeroImpressionEvent(
                feedResult = heroCarouselItem.feedResult,
                carouselSlot = position,
            )
        }

        userJourneyTracker.sendUserJourneyEvent(heroImpressionEvent)
    }

    fun onOnwardJourneyLinkClick(destinationType: DestinationType) {
        // Collection and News are tracked and then navigate. Collection passes its destination
        // URL. Every other destination type is ignored.
        when (destinationType) {
            is DestinationType.Collection -> {
                userJourneyTracker.sendUserJourneyEvent(
                    HomeUserJourneyEvent.HomeCollectionViewAllClickEvent(destinationType.title),
                )
                _navigationActions.tryEmit(NavigationAction.NavigateToCollection(destinationType.destinationUrl))
            }
            is DestinationType.News -> {
                userJourneyTracker.sendUserJourneyEvent(HomeUserJourneyEvent.HomeNewsViewAllClickEvent)
                _navigationActions.tryEmit(NavigationAction.NavigateToNewsCategory)
            }
            else -> Unit
        }
    }

    fun onPageSelected() {
        // Also called from onResume, so the homepage sponsorship is refreshed on every resume.
        sponsorshipRepository.updateSponsorship(Area.HOMEPAGE)
    }

    fun onboardingEventConsumed() {
        _shouldShowKidsHeroOnboardingEventState.value = false
    }

    private fun setShowOnboardingEvent(value: Boolean) {
        _shouldShowKidsHeroOnboardingEventState.value = value
    }

    fun observeProfileButtonClicked() {
        // Runs on viewModelScope without ioDispatcher or exceptionHandler. Because &&
        // short-circuits, showProfileOnboardingUseCase is invoked only when a main profile is
        // active.
        viewModelScope.launch {
            sharedEventEmitter.getProfileButtonClicked().collectLatest {
                setShowOnboardingEvent(isMainProfile() && showProfileOnboardingUseCase())
            }
        }
    }

    // The logged-in check reads current values. In the non-account-manager path,
    // userStatusStateFlow is still Loading until loadUserStatus has emitted, so the first onStart
    // may skip this extra collection.
    fun onStart() {
        isStarted = true
        val shouldLoadHomePageData = if (isAccountManagerEnabled) {
            accountManager.status.value == Status.LOGGED_IN
        } else {
            userStatusStateFlow.value is UserStatus.SignedIn
        }
        if (shouldLoadHomePageData) {
            startJob?.cancel()
            // Replaces the previous onStart's collection. The collection launched from init is not
            // tracked here and keeps running.
            startJob = viewModelScope.launch(ioDispatcher) { loadUserStatus() }
        }

        if (isAccountManagerEnabled) {
            // A finished or cancelled observation is restarted. Otherwise the current account and
            // subscription values are checked again directly. In account manager mode onStart does
            // not load content itself.
            if (accountSubscription?.isActive == false) {
                observeAccountAndSubscription()
            } else {
                handleAccountUpdate(
                    accountManager.account.value,
                    premiumInfoProvider.subscriptionStatusFlow.value,
                )
            }
        } else {
            loadHomepage()
        }
    }

    // Sends screen open, refreshes the tooltip list, then refreshes the sponsorship, in that
    // order, on every resume.
    fun onResume() {
        trackScreenOpen()
        getTooltipsShownToUser()
        onPageSelected()
    }

    fun onStop() {
        isStarted = false
    }

    private fun onHomeContentReceived(
        homePageContent: HomePageContent,
        kindredBanner: KindredBanner?,
    ) {
        // The kindred banner flag and LOADED are posted even when UiState is left unchanged below.
        setShouldShowKindredBanner(kindredBanner != null)
        sharedEventEmitter.postHomeLoadingState(SharedEventEmitter.LoadingState.LOADED)

        val homePage = homePageCreator.convertToPage(homePageContent, tabbedRailGenreCollection)
        val isUserSignedIn = isUserLoggedIn()

        // While signed in with no current profile yet, UiState keeps its previous value (Loading
        // or earlier Content). This check uses the profile observer in both modes.
        if (isUserSignedIn && userProfileObserver.currentProfile.value == null) {
            return
        }

        _uiState.value = UiState.Content(
            heroes = homePage.heroes,
            isWCEnabled = homePage.isWCEnabled,
            wcHasLive = homePage.wcHasLive,
            sections = homePage.sections,
            childProfile = homePage.childProfile,
            kindredBanner = kindredBanner,
        )

        // Pruning runs after the new state is published, so only rails present in these sections
        // keep tracking state.
        retainSeenTabbedRails(homePage.sections)
    }

    fun onTabbedRailCollectionLoad(sectionIndex: Int, tabIndex: Int, data: TabbedRailData) {
        // This handler ignores failures, so a failed load leaves the tab unchanged and does not
        // produce the Error state.
        viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
            // The load proceeds only when the tab's collection is empty or cannot be found. Tabs
            // that already hold items are not fetched again.
            if (isTabbedRailCollectionEmpty(sectionIndex, tabIndex)) {
                val collectionId = data.collectionData.collectionId
                // displayType is null when the section is missing or not a TabbedRail.
                val displayType = ((uiState.value as? UiState.Content)?.sections?.getOrNull(sectionIndex) as? SectionType.TabbedRail)?.displayType
                // Requests 12 items. A null page result ends the coroutine with nothing cached or
                // updated.
                val collection = collectionRepository.getCollectionPageById(collectionId, 12)
                    ?.let { railCreator.createTabbedRailSections(collectionId, it, displayType) } ?: return@launch
                // The result is cached by collection id and passed to convertToPage. Pages rebuilt on
                // later content emissions then keep collections that were already loaded.
                tabbedRailGenreCollection[collectionId] = collection
                updateTabbedRailCollection(sectionIndex, tabIndex, collection)
            }
        }
    }

    // Returns true when the state is not Content, the section is not a tabbed rail, or the tab or
    // its collection is missing. In those cases updateTabbedRailCollection later leaves the state
    // unchanged.
    private fun isTabbedRailCollectionEmpty(sectionIndex: Int, tabIndex: Int): Boolean {
        val content = uiState.value as? UiState.Content ?: return true
        val tabbedRail = content.sections.getOrNull(sectionIndex) as? SectionType.TabbedRail ?: return true
        return tabbedRail.data.getOrNull(tabIndex)?.collectionData?.collection?.isEmpty() ?: true
    }

    private fun updateTabbedRailCollection(sectionIndex: Int, tabIndex: Int, collection: List<SectionType>) {
        // update is inline, so each return below leaves this method without writing a new value,
        // leaving UiState unchanged. update may run the lambda more than once if the state changes
        // concurrently.
        _uiState.update { current ->
            val content = current as? UiState.Content ?: return
            val tabbedRail = content.sections.getOrNull(sectionIndex) as? SectionType.TabbedRail ?: return
            val collectionData = tabbedRail.data.getOrNull(tabIndex)?.collectionData
                ?.copy(collection = collection) ?: return

            val tabs = tabbedRail.data.toMutableList()
            val updatedTab = tabs.getOrNull(tabIndex)?.copy(collectionData = collectionData) ?: return
            tabs[tabIndex] = updatedTab

            val sections = content.sections.toMutableList()
            val updatedRail = (sections.getOrNull(sectionIndex) as? SectionType.TabbedRail)
                ?.copy(data = tabs) ?: return
            sections[sectionIndex] = updatedRail

            // The new sections come from the snapshot this update started from. If the state
            // changed meanwhile, the update is rebuilt from the newer state.
            content.copy(sections = sections)
        }
    }

    fun onTabbedRailTabClick(
        tabIndex: Int,
        tabbedRailId: String,
        tabbedRailTitle: String,
        tabName: String,
        totalTabs: Int,
    ) {
        // Example with totalTabs 3: selecting A, B and C fills the set. Clicking B again meets
        // both conditions, clears both maps for this rail, then records {B}, so its tile
        // impressions are sent again. Clicking a tab not in the set never resets.
        val selectedTabs = mainHomeTabbedRailSelectedTabNameRailNamesMap.getOrPut(tabbedRailId) { mutableSetOf() }
        // Once every tab has been seen, revisiting a tab restarts impression tracking for the rail
        if (selectedTabs.size >= totalTabs && selectedTabs.contains(tabName)) {
            customUserJourneyTilesTrackingTabbedRailDeduplicatorMap.remove(tabbedRailId)
            mainHomeTabbedRailSelectedTabNameRailNamesMap[tabbedRailId] = mutableSetOf()
        }
        // getOrPut is used again because the reset above may have replaced the set.
        mainHomeTabbedRailSelectedTabNameRailNamesMap.getOrPut(tabbedRailId) { mutableSetOf() }.add(tabName)

        userJourneyTracker.sendUserJourneyEvent(
            HomeUserJourneyEvent.MainHomeTabbedRailTabClickEvent(
                tabName,
                tabbedRailTitle,
                (tabIndex + 1).toString(),
            ),
        )
    }

    fun onTabbedRailVisible(tabbedRailId: String, tabName: String) {
        // Visibility always resets impression tracking for the rail and makes the visible tab the
        // only selected one.
        customUserJourneyTilesTrackingTabbedRailDeduplicatorMap.remove(tabbedRailId)
        mainHomeTabbedRailSelectedTabNameRailNamesMap[tabbedRailId] = mutableSetOf()
        mainHomeTabbedRailSelectedTabNameRailNamesMap.getOrPut(tabbedRailId) { mutableSetOf() }.add(tabName)
    }

    fun setShouldShowVerificationMessage(shouldShowVerificationMessage: Boolean) {
        shouldShowVerificationMessageState.value = shouldShowVerificationMessage
    }

    /**
     * If the current mode is a child profile or tooltips are disabled,
     * then update the state flow with an empty list;
     * otherwise, fetch the tooltips that should be shown.
     */
    fun getTooltipsShownToUser() {
        // Reads isChildProfile at call time, so switching to a child profile gives an empty list
        // on the next call.
        _tooltipsToShowState.value = if (isChildProfile() || !isTooltipEnabled) {
            emptyList()
        } else {
            persistentStorageReader.getTooltipsShownToUser(listOf(TooltipType.SEARCH, TooltipType.NEW_AND_NEXT))
        }
    }

    fun setTooltipsShownToUser(type: TooltipType) {
        // Writes first and then re-reads, so tooltipToShow reflects the stored change.
        persistentStorageWriter.setTooltipShownToUser(type)
        getTooltipsShownToUser()
    }

    fun resetTooltipState() {
        _tooltipState.value = TooltipState.ObtainingData
    }

    fun calculateTooltipMeasurement(
        componentLocation: IntArray,
        componentSize: IntSize,
        tooltipType: TooltipType,
    ) {
        // componentLocation must hold at least two values, x then y. Example for SEARCH on a phone
        // with location [100, 40]: component (104, 44), popup (100, 46). NEW_AND_NEXT uses the
        // location unchanged. Other types leave tooltipState as it is.
        when (tooltipType) {
            TooltipType.SEARCH -> {
                val componentIntOffSet = if (deviceSizeProvider.isOnTablet7()) {
                    IntOffset(
                        x = componentLocation[ZERO_INDEX] + 2,
                        y = componentLocation[NUMBER_ONE] + 2,
                    )
                } else {
                    IntOffset(
                        x = componentLocation[ZERO_INDEX] + 4,
                        y = componentLocation[NUMBER_ONE] + 4,
                    )
                }
                val popupIntOffSet = IntOffset(
                    x = componentLocation[ZERO_INDEX],
                    y = componentLocation[NUMBER_ONE] + 6,
                )
                setTooltipState(
                    tooltipType,
                    componentIntOffSet,
                    popupIntOffSet,
                    componentSize,
                )
            }
            TooltipType.NEW_AND_NEXT -> {
                val componentIntOffSet = IntOffset(
                    x = componentLocation[ZERO_INDEX],
                    y = componentLocation[NUMBER_ONE],
                )
                val popupIntOffSet = IntOffset(
                    x = componentLocation[ZERO_INDEX],
                    y = componentLocation[NUMBER_ONE],
                )
                setTooltipState(
                    tooltipType,
                    componentIntOffSet,
                    popupIntOffSet,
                    componentSize,
                )
            }
            else -> {}
        }
    }

    private fun setTooltipState(
        tooltipType: TooltipType,
        componentIntOffSet: IntOffset,
        popupIntOffSet: IntOffset,
        size: IntSize,
    ) {
        // The value is assigned inside a coroutine on viewModelScope, not directly in this call.
        viewModelScope.launch {
            // The else branch is reached only for types other than NEW_AND_NEXT and SEARCH;
            // calculateTooltipMeasurement passes only those two.
            _tooltipState.value = when (tooltipType) {
                TooltipType.NEW_AND_NEXT -> TooltipState.ShouldShowNewAndNext(
                    componentIntOffSet = componentIntOffSet,
                    popupIntOffSet = popupIntOffSet,
                    size = size,
                    iconBottomSpacing = if (deviceSizeProvider.isOnTablet7()) {
                        tooltipSpacingSmall
                    } else {
                        tooltipSpacingLarge
                    },
                )
                TooltipType.SEARCH -> TooltipState.ShouldShowSearch(
                    componentIntOffSet = componentIntOffSet,
                    popupIntOffSet = popupIntOffSet,
                    size = size,
                )
                else -> TooltipState.ObtainingData
            }
        }
    }

    fun sendExposureEvent(flag: ExperimentFlags) {
        // Passes the flag straight to the experiment provider, with no deduplication here.
        experimentProvider.sendExposureEvent(flag)
    }

    fun trackScreenOpen() {
        // Chooses the kids or main screen event from the profile active at call time. onResume
        // calls this on every resume.
        val homeScreenEvent = if (isChildProfile()) {
            HomeScreenOpenedEvent.KidsHomeScreenOpenedEvent
        } else {
            HomeScreenOpenedEvent.MainHomeScreenOpenedEvent
        }
        userJourneyTracker.sendScreenOpenedEvent(homeScreenEvent)
    }

    // Retain only tabbed rails ids which is being displayed by the UI
    private fun retainSeenTabbedRails(sectionTypes: List<SectionType>) {
        // retainAll on the key views removes map entries for rails that are no longer shown. A
        // rail that reappears later starts with empty sets.
        val ids = sectionTypes.filterIsInstance<SectionType.TabbedRail>().map { it.id }.toSet()
        customUserJourneyTilesTrackingTabbedRailDeduplicatorMap.keys.retainAll(ids)
        mainHomeTabbedRailSelectedTabNameRailNamesMap.keys.retainAll(ids)
    }

    // Tooltip placement state read by the UI. Positions and size come from
    // calculateTooltipMeasurement.
    sealed class TooltipState {
        data object ObtainingData : TooltipState()
        data class ShouldShowNewAndNext(
            val componentIntOffSet: IntOffset,
            val popupIntOffSet: IntOffset,
            val size: IntSize,
            val iconBottomSpacing: Dp,
        ) : TooltipState()
        data class ShouldShowSearch(
            val componentIntOffSet: IntOffset,
            val popupIntOffSet: IntOffset,
            val size: IntSize,
        ) : TooltipState()
    }

    // Screen states. Content is replaced whole on each content emission and patched per tab by
    // updateTabbedRailCollection.
    sealed class UiState {
        data class Content(
            val heroes: List<HeroCarouselItem>,
            val isWCEnabled: Boolean,
            val wcHasLive: Boolean,
            val sections: List<SectionType>,
            val childProfile: Boolean,
            val kindredBanner: KindredBanner?,
        ) : UiState()
        data class Error(val message: String, val showGoToDownloadsButton: Boolean) : UiState()
        data object Loading : UiState()
    }

    fun onKindredBannerImpression(impressionUrls: List<String>) {
        // Fires one request per URL on every call. Unlike advertisingBannerImpression, there is no
        // once-only guard here.
        impressionUrls.forEach { url ->
            val request = HttpRequest.Builder(url = url).build()
            httpClient.fire(request)
        }
    }

    // Reads Compose state, so a composable calling this recomposes when the flag changes.
    fun getVerifyEmailBannerShouldAsk() = verifyEmailBannerShouldAskState.value

    fun setVerifyEmailBannerShouldAsk(value: Boolean) {
        verifyEmailBannerShouldAskState.value = value
    }

    fun onPause() {
        // The banner stays hidden until the next content emission that carries a non-null banner.
        setShouldShowKindredBanner(false)
    }

    fun setShouldShowKindredBanner(value: Boolean) {
        shouldShowKindredBannerState.value = value
    }

    fun onKindredBannerClick() {
        _navigationActions.tryEmit(NavigationAction.NavigateToSubscription)
    }

    fun setEmailVerificationShownToUser() {
        // Records the showing, which feeds the use case's recent-shown check in the
        // checkEmailVerified overloads.
        showVerificationEmailBannerUseCase.setEmailVerificationShownToUser()
    }

    fun closeVerificationMessage() {
        setShouldShowVerificationMessage(false)
    }

    fun resendVerificationEmail() {
        // The ask banner is hidden right away, before the user lookup and send run on
        // viewModelScope.
        setVerifyEmailBannerShouldAsk(false)
        viewModelScope.launch {
            getUser()?.apply {
                sendVerificationEmailUseCase.resendEmail(this)
                // Reached only when a user exists. It follows resendEmail's return inside the same
                // coroutine.
                setShouldShowVerificationMessage(true)
            }
        }
    }

    fun onFetchAdServedTile(preAdServedTile: PreAdServedTile) {
        // The area is always forced to HOMEPAGE. getSections reads UiState each time the updater
        // calls it and returns null unless the state is Content.
        val preAdServedTileAreaManaged = preAdServedTile.copy(area = Area.HOMEPAGE)
        adServedTileUpdater.onFetchAdServedTile(
            preAdServedTile = preAdServedTileAreaManaged,
            coroutineScope = viewModelScope,
            getSections = { (uiState.value as? UiState.Content)?.sections },
        )
    }
}
