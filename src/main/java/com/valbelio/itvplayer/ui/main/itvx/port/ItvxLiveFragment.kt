/*
 * Hosts the live TV screen as a Compose view inside a fragment, seeding the view model with
 * start-up options read once from the fragment arguments. Three coroutines tied to the view
 * lifecycle collect navigation requests, observe my-list attempts, and hand the player to a
 * full-screen activity when the mode turns Fullscreen while the preview owns it. onStart and
 * onStop refresh or stop playback depending on which screen the pip manager reports as the
 * player's owner. Requests are handled one at a time, and the guidance and profile dialogs suspend
 * handling until the dialog answers.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itv.core.player.ui.triggerWhenAtLeast
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.live.LivePlayerActivity
import com.valbelio.itvplayer.feature.live.LiveViewModel
import com.valbelio.itvplayer.feature.live.state.LiveViewModelInitialState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.feature.live.ui.LiveScreen
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveNavigationRequest
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatusNotifier
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitLast
import unnamed.AddToMyListObserver

@AndroidEntryPoint(Fragment::class)
class ItvxLiveFragment : Hilt_ItvxLiveFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives view recreation and
     * configuration changes.
     */
    val viewModel: LiveViewModel by viewModels()

    @Inject
    lateinit var addToMyListAttemptStatusNotifier: AddToMyListAttemptStatusNotifier

    @Inject
    lateinit var dialogMessenger: DialogMessenger

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var schedulersApplier: SchedulersApplier

    @Inject
    lateinit var userJourneyTracker: UserJourneyTracker

    @Inject
    lateinit var userMessagePresenter: UserMessagePresenter

    /**
     * Builds a fragment with no arguments, so onCreateView would pass a null channel and false for
     * all three flags.
     */
    fun newInstance(): Fragment = ItvxLiveFragment()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing key yields the false default given to getBoolean, and the trailing ?: false
        // covers a null arguments Bundle.
        viewModel.setInitialViewState(
            LiveViewModelInitialState(
                arguments?.getString("channel"),
                arguments?.getBoolean(
                    "shouldShowSignIn",
                    false
                ) ?: false,
                arguments?.getBoolean("shouldTryToPlay", false)
                    ?: false,
                arguments?.getBoolean(
                    "goBackOnFullScreenExit",
                    false
                ) ?: false
            )
        )

        // Clearing means a later onCreateView on this fragment reads a null channel and false
        // flags, so one-off requests such as sign-in or try-to-play are not applied again.
        arguments?.clear()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // onNavigationRequest suspends, so a dialog awaiting its answer holds back the
                // next request until it returns.
                viewModel.navigationRequests.collect { onNavigationRequest(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other two collectors, this one is not restarted by repeatOnLifecycle and
            // runs until the view is destroyed.
            AddToMyListObserver(this@ItvxLiveFragment).observe()
        }
        // Full screen is the live player's own screen: it takes the player over from the preview.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged passes only mode changes; after a restart the current mode
                // arrives again, and the ownership check stops a second launch once ownership has
                // moved.
                viewModel.uiState.map { it.playerState.playerMode }.distinctUntilChanged().collect { mode ->
                    if (mode == PlayerMode.Fullscreen && viewModel.pipManager.isPlayerOwnedLivePreviewScreen()) {
                        // Ownership moves before the activity starts, so onStop's preview-owner
                        // check should not stop the stream now playing full screen.
                        viewModel.pipManager.transferPlayerOwnerToLiveFullScreen()
                        startActivity(LivePlayerActivity.getIntent(requireContext()))
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment, so
            // it is released on each view teardown.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ItvTheme { LiveScreen(viewModel) } }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenOpened()
        if (!viewModel.pipManager.isPlayerOwnedLiveFullScreen()) {
            // Do not refresh the stream if it is already playing full screen
            viewModel.refresh()
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, while stopping playback depends on who owns the player.
        viewModel.resetEventTracker()
        // Only the preview's playback is stopped; when full screen owns the player it keeps
        // playing behind this fragment.
        if (viewModel.pipManager.isPlayerOwnedLivePreviewScreen()) {
            viewModel.stop()
        }
    }

    private suspend fun onNavigationRequest(request: LiveNavigationRequest) {
        when (request) {
            // Returning here skips navigationRequestHandled, so these two requests are never
            // cleared by this method.
            LiveNavigationRequest.Empty, LiveNavigationRequest.UnknownChannel -> return
            LiveNavigationRequest.NavigateBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            LiveNavigationRequest.Downloads -> mainScreenNavigator.openMyItvDownloadsPage()
            is LiveNavigationRequest.Help -> mainScreenNavigator.goToInAppBrowser(request.helpPageUrl)
            is LiveNavigationRequest.Guidance -> showGuidance(request.text.orEmpty())
            LiveNavigationRequest.PrivacyPolicy -> dialogNavigator.displayPrivacyPolicy()
            // The empty lambda means nothing further happens after the kill-switch check.
            LiveNavigationRequest.KillSwitch -> userMessagePresenter.checkForKillSwitch {}
            LiveNavigationRequest.IncompleteProfileInfo -> showIncompleteProfileInfoDialog()
            LiveNavigationRequest.SignIn -> mainScreenNavigator.goToSignIn(LoginSource.MAIN)
            is LiveNavigationRequest.OpenProgrammePageWithProgrammeId ->
                mainScreenNavigator.openProgrammePageWithProgrammeId(request.programmeId)
            is LiveNavigationRequest.OpenProgrammePageWithProductionId ->
                requireActivity().lifecycle.triggerWhenAtLeast {
                    mainScreenNavigator.openProgrammePage(request.productionId)
                }
            is LiveNavigationRequest.ToggleMyList -> mainScreenNavigator.tryToAddToMyList(
                AddToMyListAttempt(
                    request.ccid,
                    request.shouldAddToMyList,
                    AddToMyListAttempt.Source.LivePlayerRecommendations,
                )
            )
        }
        // The guidance answer already clears the request.
        if (request !is LiveNavigationRequest.Guidance) viewModel.navigationRequestHandled()
    }

    /**
     * Any guidance dialog already open is cancelled first, so only the new text is shown.
     */
    private suspend fun showGuidance(content: String) {
        dialogNavigator.cancelGuidanceDialog()
        dialogNavigator.displayGuidanceDialog(content)

        // take(1) ends the stream after the first response so awaitLast can complete; runCatching
        // turns other failures into a null response.
        val result = kotlin.runCatching {
            dialogMessenger.dialogNotifier.take(1).awaitLast()
        }.onFailure { if (it is CancellationException) throw it }
        val dialogResponse = result.getOrNull()
        // Only OK yields true; a failure (null) or any other response yields false.
        viewModel.guidanceDialogRequestHandled(dialogResponse == DialogMessenger.DialogResponse.OK)
    }

    private suspend fun showIncompleteProfileInfoDialog() {
        // Any open alert is closed before the profile dialog appears.
        dialogNavigator.closeAlertDialog()
        dialogNavigator.displayIncompleteProfileInfoDialog()
        userJourneyTracker.sendScreenOpenedEvent(
            SignInRegistrationScreenOpenedEvent.CompleteRegistrationDialogOpenedEvent
        )
        // Suspends until the dialog reports its first response.
        val dialogResponse = dialogMessenger.dialogNotifier.take(1).awaitLast()
        // Any response other than OK is tracked as a cancel and leads nowhere.
        if (dialogResponse == DialogMessenger.DialogResponse.OK) {
            userJourneyTracker.sendUserJourneyEvent(
                SignInRegistrationUserJourneyEvent.CompleteRegistrationDialogContinueClick
            )
            mainScreenNavigator.goToSocialSignUp()
        } else {
            userJourneyTracker.sendUserJourneyEvent(
                SignInRegistrationUserJourneyEvent.CompleteRegistrationDialogCancelClick
            )
        }
    }
}
