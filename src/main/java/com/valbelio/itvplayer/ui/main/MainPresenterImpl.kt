/*
 * Presenter for the main screen that turns navigation instructions, menu taps and lifecycle
 * callbacks into calls on MainView, MainScreenNavigator, the attempt managers and the child
 * presenters. Deep navigation arrives through navigateToNestedPage, which mostly forwards to the
 * view but, for the two playback instructions, first loads a production or clip and then starts
 * playback checks. Pending playback, My List and download attempts are written to the Bundle on
 * save, read back on restore, and resumed after sign-in or on resume. The only state kept between
 * calls is the kid-profile flag, which gates My List and resets casting, and the overflow-menu
 * flag, which onPrepareOptionsMenu combines with login and premium status to choose the toolbar
 * items.
 */
package com.valbelio.itvplayer.ui.main

import android.os.Bundle
import android.view.Menu
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadErrorPresenter
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadTracker
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.TermsOfUseOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.subscription.RestoreUnacknowledgePurchasesUseCase
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorer
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsManager
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.accessibility.AccessibilityPresenter
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenter
import com.valbelio.itvplayer.ui.main.rating.RatingPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxMaybe
import unnamed.MainPresenterLifecycleCollector

/**
 * Constructed by injection; several collaborators are internal rather than private so that code in
 * the same module can reach them directly, and devFlagsProvider is a plain parameter because it is
 * used only once, in a property initializer.
 */
class MainPresenterImpl @Inject constructor(
    internal val view: MainView,
    internal val mainScreenNavigator: MainScreenNavigator,
    private val userSession: UserSession,
    internal val playbackAttemptManager: PlaybackAttemptManager,
    internal val downloadAttemptManager: AttemptManager<DownloadAttempt>,
    private val downloadAttemptStateRestorer: AttemptStateRestorer<DownloadAttempt>,
    private val deviceSizeProvider: DeviceSizeProvider,
    private val mainCastingPresenter: MainCastingPresenter,
    private val introductionsManager: IntroductionsManager,
    private val ratingPresenter: RatingPresenter,
    private val playerErrorPresenter: PlayerErrorPresenter,
    private val downloadErrorPresenter: DownloadErrorPresenter,
    private val accessibilityPresenter: AccessibilityPresenter,
    private val userJourneyTracker: UserJourneyTracker,
    private val premiumInfoProvider: PremiumInfoProvider,
    internal val productionRepository: ProductionRepository,
    private val shortFormRepository: ShortFormRepository,
    internal val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val downloadTracker: DownloadTracker,
    private val schedulersApplier: SchedulersApplier,
    internal val addToMyListAttemptManager: AttemptManager<AddToMyListAttempt>,
    private val addToMyListAttemptStateRestorer: AttemptStateRestorer<AddToMyListAttempt>,
    internal val dialogNavigator: DialogNavigator,
    private val accountManager: ItvAccountManager,
    devFlagsProvider: DevFlagsProvider,
    private val restoreUnacknowledgePurchasesUseCase: RestoreUnacknowledgePurchasesUseCase
) : MotherPresenter(), MainPresenter {

    // Runs before the property initializers declared below it. The casting and rating presenters
    // are registered as children here, yet onPlayerFinished still calls both of them directly.
    init {
        registerChild(mainCastingPresenter)
        registerChild(ratingPresenter)
    }

    // Read once at construction, so a dev flag that changes later has no effect on an existing
    // presenter. It selects which source onPrepareOptionsMenu uses to decide whether the user is
    // logged in.
    private val accountManagerFlagEnabled: Boolean =
        devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    // Starts as true, so the overflow menu is offered until showOverflowMenu(false) is called.
    // onPrepareOptionsMenu reads it.
    private var overflowMenuShown: Boolean = true

    // Changed through setIsKidProfile, and read by openMyListTab to block My List for kids.
    @VisibleForTesting
    internal var isKidProfile: Boolean = false

    override fun addMediaRouteButton(mediaRouteButton: MediaRouteButton) {
        mainCastingPresenter.addMediaRouteButton(mediaRouteButton)
    }

    override fun cleanUpChecksForPlayer() {
        playbackAttemptManager.cleanUpChecks()
    }

    override fun closeExpandedCastControls() {
        mainCastingPresenter.closeExpandedCastControls()
    }

    override fun isOnTablet10(): Boolean = deviceSizeProvider.isOnTablet10()

    // Every branch forwards to the view except the two TryToPlay branches, which fetch content
    // first and then hand it to playbackAttemptManager.
    override fun navigateToNestedPage(nestedNavigationInstruction: NestedNavigationInstruction) {
        when (nestedNavigationInstruction) {
            is NestedNavigationInstruction.OpenChannelPage -> {
                // The name plus the play and full-screen-exit flags are passed straight through;
                // this presenter never inspects them.
                view.selectLiveTvTab(
                    nestedNavigationInstruction.name,
                    shouldTryToPlay = nestedNavigationInstruction.shouldTryToPlay,
                    goBackOnFullScreenExit = nestedNavigationInstruction.goBackOnFullScreenExit
                )
            }
            is NestedNavigationInstruction.OpenCategoryPage -> {
                view.selectCategoriesTab(
                    nestedNavigationInstruction.id,
                    nestedNavigationInstruction.shouldOpenAToZ
                )
            }
            is NestedNavigationInstruction.OpenCategoryAToZPage -> {
                view.openCategoryAToZ(
                    nestedNavigationInstruction.categoryId,
                    nestedNavigationInstruction.categoryName
                )
            }
            is NestedNavigationInstruction.OpenNewsRegionPickerPage -> {
                view.openNewsRegionPickerPage()
            }
            is NestedNavigationInstruction.OpenProgrammePage -> {
                view.openProgrammePage(nestedNavigationInstruction.titleVersionId)
            }
            is NestedNavigationInstruction.OpenProgrammePageWithProgrammeId -> {
                view.openProgrammePageWithProgrammeId(nestedNavigationInstruction.brandId)
            }
            is NestedNavigationInstruction.OpenPreTxPage -> {
                // Three-argument openPreTxPage overload for a fresh page, while ReopenPreTxPage
                // below uses the overload that takes only the reminder flag.
                view.openPreTxPage(
                    nestedNavigationInstruction.legacyId,
                    nestedNavigationInstruction.brandLegacyId,
                    nestedNavigationInstruction.isBrandDeeplink
                )
            }
            is NestedNavigationInstruction.ReopenPreTxPage -> {
                view.openPreTxPage(nestedNavigationInstruction.setReminder)
            }
            is NestedNavigationInstruction.ReopenNewAndNextPage -> {
                view.openNewAndNextPage(nestedNavigationInstruction.setReminder)
            }
            is NestedNavigationInstruction.OpenNewAndNextPage -> {
                // null in the first position stands for the reminder value that
                // ReopenNewAndNextPage supplies; here only a category id is given.
                view.openNewAndNextPage(null, nestedNavigationInstruction.categoryId)
            }
            is NestedNavigationInstruction.TryToPlayWithProductionId -> {
                val productionId = nestedNavigationInstruction.productionId
                val forceResumePositionInMs = nestedNavigationInstruction.forceResumePositionInMs
                // Nothing launches if the view has no lifecycle owner, because the safe calls turn
                // the whole expression into null. The coroutine is tied to that owner's scope.
                view.getLifecycleOwner()?.lifecycleScope?.launch {
                    // Only success is handled, so a failed lookup ends quietly with no checks and
                    // no message. A resume time of 30000 becomes ForcePosition.ResumeTime(30000);
                    // a null time stays null, so no position is forced.
                    productionRepository.getProductionByIdSuspend(productionId).onSuccess { production ->
                        playbackAttemptManager.startChecks(
                            production,
                            forceResumePositionInMs?.let { ForcePosition.ResumeTime(it) }
                        )
                    }
                }
            }
            is NestedNavigationInstruction.TryToPlayClipWithClipCCId -> {
                val clipCCId = nestedNavigationInstruction.clipCCId
                val forceResumePositionInMs = nestedNavigationInstruction.forceResumePositionInMs
                // Unlike the production branch, this one runs through RxJava: getOrThrow turns a
                // failed Result into an error in the Maybe, which is only printed. The raw
                // milliseconds are passed to startChecks without being wrapped in ForcePosition.
                rxMaybe { shortFormRepository.getClip(clipCCId).getOrThrow() }
                    .compose(schedulersApplier.applyIoToMainOnMaybe())
                    .subscribe(
                        { clip -> playbackAttemptManager.startChecks(clip, forceResumePositionInMs) },
                        { error -> error.printStackTrace() }
                    )
                    .addToDisposables()
            }
            is NestedNavigationInstruction.OpenMyItvDownloads -> {
                view.selectMyItvTab(MyItvxTab.Downloads)
            }
            is NestedNavigationInstruction.OpenMyItvMyList -> {
                view.selectMyItvTab(MyItvxTab.MyList)
            }
            is NestedNavigationInstruction.OpenCollectionPage -> {
                view.openCollectionPage(nestedNavigationInstruction.collectionId)
            }
            is NestedNavigationInstruction.OpenContentPartnerPage -> {
                view.openContentPartner(nestedNavigationInstruction.pageId)
            }
            is NestedNavigationInstruction.OpenSubscriptionActivity -> {
                view.openSubscriptionActivity(nestedNavigationInstruction.postcodeLandingCheck)
            }
            is NestedNavigationInstruction.OpenPostcodeLanding -> {
                view.openPostcodePage(nestedNavigationInstruction.navigatedFromSettings)
            }
            is NestedNavigationInstruction.OpenWorldCupPage -> {
                view.openWorldCupPage()
            }
            is NestedNavigationInstruction.ReopenWorldCupSchedulePage -> {
                view.openWorldCupPage(nestedNavigationInstruction.worldCupParams)
            }
            is NestedNavigationInstruction.OpenKindredActivationPage -> {
                view.openKindredActivationPage()
            }
            is NestedNavigationInstruction.OpenNetworkLoginPrompt -> {
                view.openNetworkLoginPrompt(nestedNavigationInstruction.loginCode)
            }
            is NestedNavigationInstruction.OpenHomepage -> {
                view.selectHomeTab()
            }
            is NestedNavigationInstruction.OpenQRCodeLoginActivity -> {
                view.openQRCodeLoginActivity(
                    nestedNavigationInstruction.loginCode,
                    nestedNavigationInstruction.pendingSplashAnimation
                )
            }
            // No "is" check, because this instruction is a singleton object and is matched by
            // equality.
            NestedNavigationInstruction.PerformMagicLinkLogin -> {
                view.performMagicLinkLogin()
            }
            is NestedNavigationInstruction.ShowMagicLinkNetworkError -> {
                view.showMagicLinkNetworkError()
            }
            is NestedNavigationInstruction.OpenEvratoMatchCentrePage -> {
                view.openEvratoPage(nestedNavigationInstruction.evratoNavigationParams)
            }
        }
    }

    // Called from the onResume download subscription whenever a download reports STATE_FAILED, and
    // passes null as its first and last arguments.
    internal fun displayDownloadFailedDialog() {
        dialogNavigator.displayAlertDialog(
            null,
            R.string.error_message_download_not_available_request_failed,
            R.string.word_ok,
            null
        )
    }

    // Kids profiles are not allowed to open My List, so they get an error instead
    internal fun openMyListTab() {
        if (isKidProfile) {
            // The blocked instruction goes to the view along with the error.
            view.showErrorOnKidsProfileRestriction(NestedNavigationInstruction.OpenMyItvMyList)
        } else {
            view.selectMyItvTab(MyItvxTab.MyList)
        }
    }

    // The base onCreate runs first.
    override fun onCreate() {
        super.onCreate()

        // The two jobs are launched as separate coroutines so a long-running collect cannot hold
        // up the purchase restore, or the other way round. Neither starts if the view has no
        // lifecycle owner.
        view.getLifecycleOwner()?.lifecycleScope?.launch {
            restoreUnacknowledgePurchasesUseCase()
        }
        view.getLifecycleOwner()?.lifecycleScope?.launch {
            // Given this presenter instance; it is collected inside the same lifecycle scope, so
            // it ends with that scope.
            MainPresenterLifecycleCollector(this@MainPresenterImpl).collect()
        }
    }

    override fun onDestroy() {
        // Pending playback checks are cleared before the base teardown runs.
        playbackAttemptManager.cleanUpChecks()

        super.onDestroy()
    }

    // Magic-link sign-in ends on the same path as ordinary sign-in.
    override fun onMagicLinkSignInCompleted() {
        onSignInCompleted()
    }

    // Returns true for each menu id it handles and false otherwise, so unknown ids fall through to
    // other handlers. Each handled id sends a TopBarClickEvent before navigating, except settings,
    // which navigates first.
    override fun onOptionsItemSelected(menuItemId: Int): Boolean {
        when (menuItemId) {
            R.id.action_sign_in -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuSignInClick)
                mainScreenNavigator.goToSignIn(LoginSource.MAIN)
            }
            // Free trial, upgrade and downloads all open the subscription activity; they differ
            // only in the event that is tracked.
            R.id.action_free_trial_premium -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuPremiumFreeTrialClick)
                mainScreenNavigator.goToSubscriptionActivity()
            }
            R.id.action_upgrade_premium -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuUpgradeToPremiumClick)
                mainScreenNavigator.goToSubscriptionActivity()
            }
            R.id.action_downloads -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuDownloadsClick)
                mainScreenNavigator.goToSubscriptionActivity()
            }
            R.id.action_help -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuHelpClick)
                mainScreenNavigator.goToHelpPages()
            }
            R.id.action_terms_of_use -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuTermsClick)
                mainScreenNavigator.goToTermsOfUse()
                // A separate screen-opened event is sent after navigation, in addition to the
                // click event.
                userJourneyTracker.sendScreenOpenedEvent(TermsOfUseOpenedEvent)
            }
            R.id.action_privacy_and_cookie_policy -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuPrivacyPolicyClick)
                mainScreenNavigator.goToPrivacyAndCookiePolicies()
            }
            R.id.action_manage_cookies -> {
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuCookieSettingsClick)
                mainScreenNavigator.goToManageCookiesPreferences()
            }
            R.id.action_settings -> {
                mainScreenNavigator.goToSettingsActivity()
                userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.SettingsMenuSettingsClick)
            }
            else -> return false
        }
        return true
    }

    // Each of the three presenters gets the same result in a fixed order. After that, a non-null
    // youMightLikeProgrammeId opens that programme's page.
    override fun onPlayerFinished(playerResult: PlayerResult) {
        mainCastingPresenter.onPlayerFinished(playerResult)
        ratingPresenter.onPlayerFinished(playerResult)
        playerErrorPresenter.onPlayerFinished(playerResult)

        playerResult.youMightLikeProgrammeId?.let { view.openProgrammePageWithProgrammeId(it) }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Login status comes from the account manager when the dev flag is on, and from the user
        // session when it is off.
        val isLoggedIn = if (accountManagerFlagEnabled) {
            accountManager.account.value.status == Status.LOGGED_IN
        } else {
            userSession.isLoggedIn()
        }
        // Extra items are only considered for a logged-out user while the overflow menu is
        // allowed. Otherwise the menu is removed entirely.
        if (overflowMenuShown && !isLoggedIn) {
            // Copied into a local val so that, once it is checked as Unsubscribed, the compiler
            // can smart-cast it and its offer can be read below.
            val subscriptionStatus = premiumInfoProvider.subscriptionStatus
            val shouldUpsell = premiumInfoProvider.shouldUpsell
            // For free users, options will depend on whether they're able to upsell
            if (premiumInfoProvider.isFeatureEnabled() &&
                subscriptionStatus is SubscriptionStatus.Unsubscribed &&
                shouldUpsell
            ) {
                if (premiumInfoProvider.isDownloadsFeatureEnabled()) {
                    view.setUpgradeDownloadsMenuItemVisible()
                }
                // Covers every offer value and also null. Both DEVELOPER_DETERMINED and a missing
                // offer show the upgrade item rather than the trial one.
                when (subscriptionStatus.offer) {
                    SubscriptionStatus.Offer.TRIAL,
                    SubscriptionStatus.Offer.DEVELOPER_DETERMINED_TRIAL ->
                        view.setFreeTrialPremiumMenuItemVisible()
                    SubscriptionStatus.Offer.DEVELOPER_DETERMINED ->
                        view.setUpgradePremiumMenuItemVisible()
                    null ->
                        view.setUpgradePremiumMenuItemVisible()
                }
            }
            view.setLoggedOutSettingsMenuVisible()
        } else { // user logged in, or overflow icon is to be hidden
            view.removeToolbarMenu()
        }
    }

    // The base restore runs first, then the three attempt stores, in the same order that
    // onSaveInstanceState writes them.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        playbackAttemptManager.restoreFromBundle(savedInstanceState)
        addToMyListAttemptStateRestorer.restoreFromBundle(savedInstanceState)
        downloadAttemptStateRestorer.restoreFromBundle(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on every resume so that login or premium changes made elsewhere are shown in the
        // menu.
        view.recreateOverflowMenu()

        // A new subscription is made on every resume. Only the queued and failed states lead to
        // UI; every other state is ignored, and stream errors are only printed.
        downloadTracker.downloadChangedNotifier
                .compose(schedulersApplier.applyIoToMainOnObservable())
                .subscribe(
                    { download ->
                        when (download.state) {
                            DownloadState.STATE_QUEUED -> downloadErrorPresenter.onDownloadQueued()
                            DownloadState.STATE_FAILED -> displayDownloadFailedDialog()
                            else -> Unit
                        }
                    },
                    { error -> error.printStackTrace() }
                )
            .addToDisposables()

        // Short-circuit: while a magic link is in progress, tryToContinueChecks is never called
        // and no introduction is added. Otherwise the privacy introduction is added and onboarding
        // is marked as shown, but only when no pending playback attempt was resumed.
        if (!persistentStorageReader.isPerformingMagicLinks() &&
            !playbackAttemptManager.tryToContinueChecks()
        ) {
            introductionsManager.addPrivacyPolicyIntroduction()
            persistentStorageWriter.setOnboardingShownToUser()
        }
        // Cleared on every resume whatever the branch above did. Example: a resume during a magic
        // link skips the checks; the next resume sees false and runs them.
        persistentStorageWriter.setIsPerformingMagicLink(false)
    }

    override fun onRevealAnimationCompleted() {
        accessibilityPresenter.onRevealAnimationCompleted()
    }

    // Attempt state is written before the base save runs, in the same order in which
    // onRestoreInstanceState reads it.
    override fun onSaveInstanceState(outState: Bundle) {
        playbackAttemptManager.saveToBundle(outState)
        addToMyListAttemptStateRestorer.saveToBundle(outState)
        downloadAttemptStateRestorer.saveToBundle(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onSignInCompleted() {
        // While a magic link is in progress, pending My List and download attempts are left as
        // they are rather than resumed. Playback attempts are not resumed here at all.
        if (!persistentStorageReader.isPerformingMagicLinks()) {
            addToMyListAttemptStateRestorer.tryToContinueChecksIfNecessary()
            downloadAttemptStateRestorer.tryToContinueChecksIfNecessary()
        }
    }

    override fun onStop() {
        // Introductions are cleaned up before the base stop runs.
        introductionsManager.cleanup()

        super.onStop()
    }

    override fun setIsKidProfile(isKidProfile: Boolean) {
        // Acts only on an actual change. Example: false to true stores the value and disconnects
        // casting, while true to true does nothing, so repeated calls keep the cast session.
        if (this.isKidProfile != isKidProfile) {
            this.isKidProfile = isKidProfile
            mainCastingPresenter.disconnect()
        }
    }

    override fun showOverflowMenu(show: Boolean) {
        // Stores the flag for onPrepareOptionsMenu and asks the view to rebuild the menu so the
        // new value takes effect.
        overflowMenuShown = show
        view.recreateOverflowMenu()
    }

    override fun tryExpandCastControls() {
        mainCastingPresenter.tryExpandCastControls()
    }
}
