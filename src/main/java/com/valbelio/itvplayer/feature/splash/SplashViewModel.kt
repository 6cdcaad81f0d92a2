/*
 * Drives the splash screen: creation loads the sponsorship once and sets the UI state to play the
 * animation, and startChecks then runs migration, initialisation and a series of checks on the IO
 * dispatcher, each of which may enqueue a dialog. Queued dialogs are exposed one at a time through
 * showDialog, and userResponded removes answered ones and records the response. Finishing (an
 * optional delay, then a subscription-status tracking event) runs at the end of the checks job
 * when no dialog is pending. Otherwise userResponded runs it once the queue empties, provided the
 * job has completed or has handed finishing over through finishLeftToUser.
 */
package com.valbelio.itvplayer.feature.splash

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger
import com.valbelio.itvplayer.core.domain.features.mylist.MyListRefresher
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeProvider
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel
import com.valbelio.itvplayer.feature.splash.checks.CookiesPolicyCheck
import com.valbelio.itvplayer.feature.splash.checks.CookiesUpdateCheck
import com.valbelio.itvplayer.feature.splash.checks.PlayServicesCheck
import com.valbelio.itvplayer.feature.splash.checks.SplashInitializer
import com.valbelio.itvplayer.feature.splash.checks.UserMessageCheck
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.IoDispatcher
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first

@Suppress("TooManyFunctions", "LongParameterList")
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val persistentStorageMigrationHelper: PersistentStorageMigrationHelper,
    private val splashInitializer: SplashInitializer,
    private val cookiesPolicyCheck: CookiesPolicyCheck,
    private val userMessageCheck: UserMessageCheck,
    private val playServicesCheck: PlayServicesCheck,
    private val cookiesUpdateCheck: CookiesUpdateCheck,
    private val downloadsPurger: DownloadsPurger,
    private val myListRefresher: MyListRefresher,
    private val whoIsWatchingCheck: WhoIsWatchingCheck,
    private val delayTimeProvider: TimeProvider,
    private val sponsorshipRepository: SponsorshipRepository,
    private val userJourneyTracker: UserJourneyTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Reads the Compose state value, so a caller inside composition recomposes when setUiState
     * replaces it.
     */
    fun getUiState(): SplashUiState = uiState.value

    /**
     * Kept so userResponded can tell whether the checks sequence has completed; each startChecks
     * call replaces it.
     */
    private var checksJob: Job? = null

    // Set on the main dispatcher when the checks job leaves finishing to userResponded()
    private var finishLeftToUser = false
    /**
     * Holds defaults until the sponsorship coroutine in init replaces it.
     */
    private val uiState = mutableStateOf(SplashUiState())

    /**
     * Dialogs waiting to be shown, in the order they were requested.
     * Only the first one is exposed through showDialog at a time.
     */
    private val dialogQueue = ConcurrentLinkedDeque<DialogType>()
    /**
     * Always the head of dialogQueue, or null once the queue is empty.
     */
    private val mutableShowDialog: MutableStateFlow<DialogType?> = MutableStateFlow(null)
    val showDialog: StateFlow<DialogType?> = mutableShowDialog.asStateFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            // first() takes only the first emission, so later sponsorship changes are not applied
            // here.
            val sponsorship = sponsorshipRepository.getSponsorshipFlow().first()
            setUiState(SplashUiState(shouldPlayAnimation = true, sponsorshipViewState = sponsorship.toViewState()))
        }
    }

    /**
     * Returns whether the policy dialog was requested, so startChecks can skip the cookies update
     * check in that case.
     */
    private fun checkCookiesPolicy(): Boolean {
        return cookiesPolicyCheck.showCookiesPolicy()
            .also { showPolicy ->
                if (showPolicy) {
                    // The version travels with the dialog so userResponded stores the version that
                    // was actually shown.
                    enqueueDialog(DialogType.CookiesPolicy(cookiesPolicyCheck.currentPolicyVersion))
                }
                println("SplashViewModel show cookiesPolicy = $showPolicy")
            }
    }

    private fun checkCookiesUpdate() {
        if (cookiesUpdateCheck.showCookiesUpdate()) {
            enqueueDialog(DialogType.CookiesUpdate)
            println("SplashViewModel show CookiesUpdate = true")
        } else {
            println("SplashViewModel show CookiesUpdate = false")
        }
    }

    private suspend fun checkForUserMessage() {
        // A null message means nothing to show and no dialog is queued.
        val message = userMessageCheck.userMessage()
        println("SplashViewModel show checkUserMessage = ${message != null}")
        if (message != null) {
            enqueueDialog(DialogType.UserMessage(message))
        }
    }

    private fun checkPlayServicesAvailable() {
        if (playServicesCheck.checkPlayServices()) {
            // A true result from checkPlayServices means a dialog is needed; the dialog carries
            // resultCode.
            enqueueDialog(DialogType.PlayServices(playServicesCheck.resultCode))
            println("SplashViewModel show playServices = true")
        } else {
            println("SplashViewModel show playServices = false")
        }
    }

    /**
     *  Called when all Checks and parallel jobs are finished.
     *  The splash screen might delay here before the subscription status is tracked.
     */
    private suspend fun onChecksFinished() {
        println("SplashViewModel onChecksFinished()")
        // Waits before tracking, so the event is sent only after any splash delay.
        delayIfNeeded()
        println("SplashViewModel all checks finished")

        // With no logged-in user both fields of the event are null.
        val user = userRepository.user
        userJourneyTracker.sendUserJourneyEvent(
            UpsellUserJourneyEvent.SubscriptionStatus(
                user?.subscriptionPeriod,
                user?.subscriptionOffers?.isFreeTrialAvailable
            )
        )
    }

    /**
     *  Runs tasks in parallel launched from SplashViewModels coroutineScope.
     *  The tasks are only launched if a user is logged-in.
     */
    private suspend fun runParallelTasks() {
        // With no user the list stays empty and joinAll returns at once.
        val conditionalJobs = mutableListOf<Job>()
        if (userRepository.user != null) {
            // Launched on viewModelScope rather than as children of the checks coroutine, so the
            // three tasks run concurrently and are tied to the ViewModel's lifetime.
            conditionalJobs.add(viewModelScope.launch(ioDispatcher) {
                // suspendCoroutine turns the callback into a suspension, so joinAll waits for the
                // purge callback and not just for the call to return.
                suspendCoroutine { done -> downloadsPurger.purgeInvalidDownloads { done.resume(Unit) } }
            })
            conditionalJobs.add(viewModelScope.launch(ioDispatcher) {
                myListRefresher.refresh()
            })
            conditionalJobs.add(viewModelScope.launch(ioDispatcher) {
                // The returned answer is not used; the call neither waits for profiles nor
                // refreshes them.
                whoIsWatchingCheck.shouldShowWhoIsWatching(waitForProfilesToLoad = false, refreshProfiles = false)
            })
        }
        conditionalJobs.joinAll()
    }

    /**
     * Set the Ui State
     */
    private fun setUiState(uiState: SplashUiState) {
        this.uiState.value = uiState
    }

    // True while dialogs are still waiting for a user response
    private suspend fun waitingForUserInput(): Boolean =
        withContext(mainDispatcher) {
            // Stores the answer in finishLeftToUser so that userResponded, on emptying the queue,
            // runs onChecksFinished itself even while checksJob is not yet completed.
            dialogQueue.isNotEmpty().also { finishLeftToUser = it }
        }

    /**
     * Accepts a dialog type placing it the internal queue of DialogType.
     * The top queue item is then set as the value for showDialog.
     * Use: Adding a new dialog.
     */
    private fun enqueueDialog(dialogType: DialogType) {
        // New dialogs go to the tail, and showDialog is set to the head, so a dialog becomes
        // visible only after earlier ones are answered; with CookiesPolicy queued, adding
        // UserMessage leaves showDialog on CookiesPolicy.
        dialogQueue.add(dialogType)
        mutableShowDialog.update { dialogQueue.first() }
    }

    private suspend fun delayIfNeeded() {
        val delay = delayTimeProvider.getTimeInMillis()
        // A zero time means no delay for anyone.
        if (delay != 0L) {
            val user = userRepository.user
            // Logged-out users and users without a paid subscription wait; for 2000 ms and a free
            // user the splash waits two seconds, while a paid user never waits.
            if (user == null || !user.hasPaidSubscription) {
                println("SplashViewModel delaying")
                delay(delay)
            }
        }
    }

    /**
     *  Runs the migration, initialisation and all splash checks, then finishes
     *  unless dialogs are still waiting for a user response.
     */
    @Suppress("ComplexCondition", "TooGenericExceptionCaught")
    fun startChecks() {
        // The isActive checks stop the sequence once the scope is cancelled
        checksJob = viewModelScope.launch(ioDispatcher) {
            println("SplashViewModel in main parent job")
            // Migration and initialisation run before any check and are awaited in order.
            persistentStorageMigrationHelper.performMigration()
            splashInitializer.initialize()
            if (!isActive) return@launch
            // The policy result is kept so the update check below is skipped when the policy
            // dialog is already queued.
            val cookiesPolicyRequested = checkCookiesPolicy()
            // Suspends until the user message is fetched, so its dialog is queued after any policy
            // dialog.
            checkForUserMessage()
            if (!isActive) return@launch
            checkPlayServicesAvailable()
            if (!cookiesPolicyRequested) {
                checkCookiesUpdate()
            }
            if (!isActive) return@launch
            // Suspends until all logged-in background tasks have finished.
            runParallelTasks()
            if (!isActive) return@launch
            println("SplashViewModel All jobs finished")
            // If dialogs are still queued, finishing is left to userResponded instead of running
            // here.
            if (!waitingForUserInput() && isActive) {
                println("SplashViewModel: Jobs and checks finished")
                onChecksFinished()
            }
        }
    }

    /**
     * Called when the intro animation has played: the loading view, held back at launch, shows.
     */
    fun onDismiss(loadingViewModel: LoadingViewModel) {
        // Passing true tells the loading view model to show.
        loadingViewModel.show(true)
    }

    fun trackUserMessageLoad(type: UserMessage.Type) {
        // Forwards the message type so the user message check can record that the dialog loaded.
        userMessageCheck.trackDialogLoad(type)
    }

    /**
     * Called when user responds to the dialogue.
     */
    fun userResponded(dialogType: DialogType) {
        // remove matches by equals and drops one occurrence; a response to a dialog that is not
        // queued is ignored entirely.
        if (dialogQueue.remove(dialogType)) {
            when (dialogType) {
                is DialogType.Permissions -> {
                    /* Do Nothing. */
                }
                is DialogType.CookiesPolicy -> {
                    // Storing the shown version is what records that this policy version has been
                    // seen.
                    cookiesPolicyCheck.setLastShownVersion(dialogType.version)
                }
                is DialogType.CookiesUpdate -> {
                    // Records that the cookies update was shown, for the next update check.
                    cookiesUpdateCheck.shownToUser()
                }
                is DialogType.UserMessage -> {
                    val messageType = dialogType.message.type
                    // Records which message type the user answered.
                    userMessageCheck.trackDialogOptionSelected(messageType)
                }
                is DialogType.PlayServices -> {
                } // No action needed
            }
            // Publishes the next queued dialog, or null when none remain.
            mutableShowDialog.update { dialogQueue.firstOrNull() }

            // Call onChecksFinished() if no more dialogs to show, and checksJob is finished or has
            // left finishing to this handler
            if (dialogQueue.isEmpty() && (checksJob?.isCompleted == true || finishLeftToUser)) {
                println("SplashViewModel userResponded() dialogList empty")
                // A new coroutine is needed because onChecksFinished suspends for the delay and
                // tracking.
                viewModelScope.launch(ioDispatcher) {
                    onChecksFinished()
                }
            }
        }
    }

    private fun Sponsorship?.toViewState(): SponsorshipViewState {
        // A null sponsorship falls back to a default Sponsorship, so the view state is never null.
        val sponsorship = this ?: Sponsorship()
        return SponsorshipViewState(
            imageUrl = sponsorship.largeImageUrl,
            label = sponsorship.text
        )
    }
}
