/*
 * Takes the splash screen through a fixed chain of startup steps and then leaves for the next
 * screen. runStep starts one step at a time, and each step's callback moves the chain to the next
 * index. checkIndex holds the current step; it is written to the saved-state Bundle and read back
 * from it, so a recreated screen resumes there. onStart resumes the cookie step (2), the final
 * navigation (12) or the user-message step (3). After the last step, navigateAfterSplash sends
 * tracking events, picks a destination from the stored deep link, app link or profile-selection
 * flag, and closes the activity.
 */
package com.valbelio.itvplayer.ui.splash

import android.net.Uri
import android.os.Bundle

import androidx.databinding.ObservableField

import com.valbelio.itvplayer.common.timer.TimerFactory
import com.valbelio.itvplayer.core.domain.device.SystemPermissionsRequester
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.channels.ChannelsRefresher
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger
import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher
import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SplashScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeProvider
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter
import com.valbelio.itvplayer.ui.common.views.toolbar.Sponsorship
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.splash.cookies.CookiesPresenter
import com.valbelio.itvplayer.ui.splash.initialization.SplashInitializationPresenter
import com.valbelio.itvplayer.ui.splash.permissions.PermissionsPresenter
import com.valbelio.itvplayer.ui.splash.playservices.PlayServicesPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The numbered list on checkIndex below is the run order that runStep follows; each entry matches
 * one branch of its when block.
 */
class SplashPresenterImpl(
    private val navigator: Navigator,
    private val userRepository: UserRepository,
    private val timerFactory: TimerFactory,
    private val delayTimeProvider: TimeProvider,
    private val userJourneyTracker: UserJourneyTracker,
    private val userMessagePresenter: UserMessagePresenter,
    private val splashInitializationPresenter: SplashInitializationPresenter,
    private val notificationPermissionsPresenter: PermissionsPresenter,
    private val playServicesPresenter: PlayServicesPresenter,
    private val cookiesPresenter: CookiesPresenter,
    private val splashModel: SplashModel,
    private val userPropertiesTracker: UserPropertiesTracker,
    private val imageLoader: ImageLoader,
    private val persistentStorageMigrationHelper: PersistentStorageMigrationHelper,
    private val downloadsPurger: DownloadsPurger,
    private val myListRefresher: MyListRefresher,
    private val whoIsWatchingCheck: WhoIsWatchingCheck,
    private val showPostcodeLandingUseCase: ShowPostcodeLandingUseCase,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val channelsRefresher: ChannelsRefresher,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val appScope: CoroutineScope,
    private val persistentStorageWriter: PersistentStorageWriter
) : MotherPresenter(), SplashPresenter {

    /**
     * 0: storage migration
     * 1: initialize data
     * 2: cookie policy
     * 3: user messages
     * 4: play services
     * 5: downloads purge
     * 6: my list refresh
     * 7: whoIsWatching
     * 8: continue watching cleanup
     * 9: cookie policy update
     * 10: permissions
     * 11: channels refresh
     * 12: splash delay
     * */
    private var checkIndex = 0

    /**
     * Stored by the setter and read when the splash ends; a stored deep link takes precedence over
     * it. It also decides whether the animation plays.
     */
    private var appLinkToOpenAfterSplash: String? = null
    private var deepLinkToOpenAfterSplash: String? = null

    /**
     * Handed to the permissions step as it stands when step 10 runs, so it may still be null then.
     */
    override var permissionRequester: SystemPermissionsRequester? = null

    /**
     * Registers four of the step presenters as children of this MotherPresenter; the notification
     * permissions presenter is not registered here.
     */
    init {
        registerChild(userMessagePresenter)
        registerChild(splashInitializationPresenter)
        registerChild(playServicesPresenter)
        registerChild(cookiesPresenter)
    }

    /**
     * Starts from the current checkIndex rather than 0, so after a restored state the chain
     * resumes at the saved step.
     */
    override fun animationFinished() {
        runStep(checkIndex)
    }

    /**
     * Set only by step 7 and read when navigating after the splash; it stays false if step 7 has
     * not run.
     */
    private var profileSelectionRequired: Boolean = false

    /**
     * Each branch starts one operation, and its completion callback calls runStep(++checkIndex).
     * The field and the argument therefore move forward together: a finished step 4 sets the field
     * to 5 and starts the downloads purge. Any index outside 0..12 matches no branch, so nothing
     * happens.
     */
    private fun runStep(checkIndex: Int) {
        // The field is assigned before the step starts, so a state save taken while a step is in
        // progress records that step.
        this.checkIndex = checkIndex
        when (checkIndex) {
            0 -> {
                persistentStorageMigrationHelper.legacyPerformMigration {
                    runStep(++this.checkIndex)
                }
            }
            1 -> splashInitializationPresenter.initialize { runStep(++this.checkIndex) }
            2 -> {
                cookiesPresenter.showCookiePolicy {
                    runStep(++this.checkIndex)
                }
            }
            3 -> {
                userMessagePresenter.checkUserMessage {
                    runStep(++this.checkIndex)
                }
            }
            4 -> {
                playServicesPresenter.checkPlayServices {
                    runStep(++this.checkIndex)
                }
            }
            5 -> {
                downloadsPurger.legacyPurgeInvalidDownloads {
                    runStep(++this.checkIndex)
                }
            }
            6 -> {
                myListRefresher.legacyRefresh {
                    runStep(++this.checkIndex)
                }
            }
            7 -> {
                whoIsWatchingCheck.legacyShowWhoIsWatching { showIt ->
                    profileSelectionRequired = showIt
                    runStep(++this.checkIndex)
                }
            }
            8 -> {
                // Step 8 runs in the long-lived appScope. Inside the coroutine, this refers to the
                // CoroutineScope, so the callback needs the qualified this to advance the
                // presenter's field.
                appScope.launch {
                    continueWatchingRepository.clearContinueWatchingItemsWithUnknownProfileId {
                        runStep(++this@SplashPresenterImpl.checkIndex)
                    }
                }
            }
            9 -> {
                // Any verb other than DISMISS leaves the chain at step 9 and starts no later step.
                cookiesPresenter.showCookiePolicyUpdate { verb ->
                    // only a dismissal moves on to the next step
                    if (verb == CookiesNoticeVerb.DISMISS) {
                        runStep(++this.checkIndex)
                    }
                }
            }
            10 -> {
                notificationPermissionsPresenter.handlePermissions(permissionRequester) {
                    runStep(++this.checkIndex)
                }
            }
            11 -> {
                channelsRefresher.legacyRefresh {
                    runStep(++this.checkIndex)
                }
            }
            12 -> {
                // A duration of 0 navigates at once. A user without a paid subscription, including
                // no user or a null flag, waits the full time first; for example, 3000 ms with no
                // user starts a 3000 ms timeout. Paid subscribers navigate straight away.
                val splashDuration = delayTimeProvider.getTimeInMillis()
                when {
                    splashDuration == 0L -> navigateAfterSplash()
                    userRepository.user?.hasPaidSubscription != true -> {
                        timerFactory.timeout(milliseconds = splashDuration)
                            .start {
                                navigateAfterSplash()
                            }
                    }
                    else -> navigateAfterSplash()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashInitializationPresenter.clear()
    }

    override fun onRestoreInstanceState(inState: Bundle) {
        super.onRestoreInstanceState(inState)
        // getInt gives 0 when the key is absent, so a bundle without it restarts the chain at
        // storage migration.
        val index = inState.getInt(EXTRA_CHECK_INDEX)
        checkIndex = index
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The current step is written before the parent class saves its own state.
        outState.putInt(EXTRA_CHECK_INDEX, checkIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        userPropertiesTracker.updateProperties()

        // When the screen restarts at step 2 or step 12, this builds a continuation and passes it
        // to the cookies presenter's startListening. At step 2 the continuation advances to step
        // 3; at step 12 it navigates without waiting for the splash timer.
        val resumeCookieSteps =
            when (checkIndex) {
                2 -> { -> runStep(++this.checkIndex) }
                12 -> { -> navigateAfterSplash() }
                else -> null
            }

        resumeCookieSteps?.apply { cookiesPresenter.startListening(this) }

        // The user-message step is re-run directly on every start while the chain is at step 3.
        if (checkIndex == 3) runStep(checkIndex)

        // This flag is set to true on every start, whatever step the chain is at.
        persistentStorageWriter.setRequestRemindMeNotifPermission(true)
    }

    /**
     * Returns false only when a stored app link contains "/watch/pair"; with no app link the
     * animation plays.
     */
    override fun shouldPlayAnimation(): Boolean = appLinkToOpenAfterSplash?.contains("/watch/pair") != true

    private fun goToProfileActivity(instruction: NestedNavigationInstruction?) {
        navigator.goToProfileActivity(ProfileActivity.ProfileActivityExtras(instruction, ProfileDestination.WhoIsWatching(), true, false))
    }

    /**
     * Marks the app as initialised and sends the screen-open and subscription-status events before
     * it chooses where to go.
     */
    private fun navigateAfterSplash() {
        splashModel.setAppInitialised()

        userJourneyTracker.sendScreenOpenedEvent(SplashScreenOpenedEvent)

        val user = userRepository.user
        userJourneyTracker.sendUserJourneyEvent(
            UpsellUserJourneyEvent.SubscriptionStatus(
                subscriptionPeriod = user?.subscriptionPeriod,
                isFreeTrial = user?.subscriptionOffers?.isFreeTrialAvailable
            )
        )

        // Navigate appropriately, depending on the deep link or if the who is watching screen is required
        deepLinkToOpenAfterSplash?.let {
            // If a profile must be picked first, the deep link becomes a nested instruction
            // carried into the who-is-watching profile screen. Otherwise the link is resolved as a
            // programme.
            if (profileSelectionRequired) appScope.launch {
                goToProfileActivity(deepLinkNavigator.createNestedNavigationFromDeepLink(it, true))
            } else appScope.launch {
                // A programme link's id is resolved as the app-link route resolves it (to its programme, where it has one).
                val link = deepLinkNavigator.deeplinkProgrammeResolver(Uri.parse(it))
                // Resolved programme links go through the deep-link navigator; any other content
                // type is opened from the raw string.
                if (link.contentType == DeepLink.ContentType.PROGRAMME) deepLinkNavigator.navigateToDeepLink(link) else navigator.goToDeepLink(it)
            }
        } ?: appLinkToOpenAfterSplash?.let {
            navigator.openAppLink(it)
        } ?: if (profileSelectionRequired) {
            // the user will not land on the main activity if this flag is true.
            val landing = if (showPostcodeLandingUseCase()) NestedNavigationInstruction.OpenPostcodeLanding() else null
            // With no link stored, a required profile selection opens the who-is-watching screen,
            // carrying the postcode landing instruction when the use case asks for it.
            navigator.goToProfileActivity(ProfileActivity.ProfileActivityExtras(landing, ProfileDestination.WhoIsWatching(), true, false))
        } else {
            navigator.goToMainActivity(if (showPostcodeLandingUseCase()) NestedNavigationInstruction.OpenPostcodeLanding() else null)
        }

        // Cleanup runs straight after navigation starts, so it does not wait for the appScope
        // coroutines launched above.
        clearDisposables()
        myListRefresher.dispose()
        navigator.closeCurrentActivity()
    }

    override fun setAppLinkToOpenAfterSplash(appLink: String) {
        appLinkToOpenAfterSplash = appLink
    }

    override fun setDeepLinkToOpenAfterSplash(deepLink: String) {
        deepLinkToOpenAfterSplash = deepLink
    }

    override fun setSplashPlayed() {
        splashModel.setSplashPlayed()
    }

    /**
     * A null sponsorship still stores a Sponsorship built from empty text and an empty image URL,
     * with an empty click handler.
     */
    override fun setSponsorship(sponsorship: com.valbelio.itvplayer.core.model.sponsorship.Sponsorship?) {
        this.sponsorship.set(
            Sponsorship.fromData(
                sponsorship?.text ?: "",
                sponsorship?.largeImageUrl ?: "",
                imageLoader
            ) {
            }
        )
    }

    /**
     * Observable holder that setSponsorship writes to; it starts empty.
     */
    override val sponsorship = ObservableField<Sponsorship>()

    companion object {
        // Bundle key under which checkIndex is saved and restored.
        private const val EXTRA_CHECK_INDEX = "EXTRA_CHECK_INDEX"
    }
}
