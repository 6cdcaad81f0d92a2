/*
 * Hosts the programme page as a Compose screen and turns the page view model's one-off navigation
 * events into calls on the main-screen navigator, the shared navigation emitter and the download
 * dialog builder. onCreateView starts two collectors tied to the view lifecycle: one drains the
 * view model's navigation events, and the other passes add-to-my-list attempt statuses back into
 * the view model. Every handled event must be acknowledged with navigationEventHandled. The Play,
 * Download and Subscribe branches do this inline, while the my-list and programme-page handlers do
 * it themselves. The screen also reports its loaded data to the host activity for sharing.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.download.isDownloading
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeManager
import com.valbelio.itvplayer.feature.programme.ui.ProgrammeScreen
import com.valbelio.itvplayer.feature.programme.ui.ProgrammeViewModel.NavigationEvent as ProgrammeNavigationEvent
import com.valbelio.itvplayer.feature.programme.ui.ProgrammeViewModel
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatusNotifier
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.navigation.NavigationEventEmitter
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayProduction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProgrammeFragment : Hilt_ProgrammeFragment() {

    /**
     * Scoped to the fragment by viewModels(), so it outlives view recreation, while the collectors
     * below restart with each new view.
     */
    val viewModel: ProgrammeViewModel by viewModels()

    @Inject
    lateinit var navigationViewModel: NavigationEventEmitter

    @Inject
    lateinit var devFlagsProvider: DevFlagsProvider

    @Inject
    lateinit var downloadButtonDialogBuilder: DownloadButtonDialogBuilder

    @Inject
    lateinit var addToMyListAttemptStatusNotifier: AddToMyListAttemptStatusNotifier

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again on the next onCreateView.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each event is acknowledged to the view model once handled; a null event does nothing.
            viewModel.navigationEvent.collect { event ->
                when (event) {
                    is ProgrammeNavigationEvent.OpenProgrammePage ->
                        handleOpeningProgrammePage(event.ccid, event.isBrandCCId)
                    is ProgrammeNavigationEvent.MyListEvent -> handleMyListEvent(event.myListData)
                    is ProgrammeNavigationEvent.Play -> {
                        // Playback is not started here: the request goes to the shared emitter,
                        // with the event's production and forcePosition passed unchanged.
                        navigationViewModel.postNavigationEvent(TryToPlayProduction(event.production, event.forcePosition))
                        viewModel.navigationEventHandled()
                    }
                    is ProgrammeNavigationEvent.Download -> {
                        // handleDownload does not acknowledge the event itself, so this
                        // acknowledgement must stay after the call.
                        handleDownload(event.downloadState)
                        viewModel.navigationEventHandled()
                    }
                    ProgrammeNavigationEvent.Subscribe -> {
                        mainScreenNavigator.goToSubscriptionActivity()
                        viewModel.navigationEventHandled()
                    }
                    null -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Passes each add-to-my-list status to the view model for as long as the current view
            // exists.
            addToMyListAttemptStatusNotifier.statusUpdates.collect {
                viewModel.onAddToMyListAttemptStatus(it)
            }
        }

        // Read once per view creation. The click lambda below captures this value, so a flag
        // change applies only when the view is next created.
        val socialSharingEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.SOCIAL_SHARING_IG_STORIES)
        // The host activity must implement ShareProgrammeManager. If it does not, or if there is
        // no activity, this cast throws while the view is being created.
        val shareProgrammeManager = activity as ShareProgrammeManager

        return ComposeView(requireContext()).apply {
            setContent {
                // The page's data goes to the host for sharing; the share button opens the custom
                // sheet when social sharing is enabled, else the system one.
                ProgrammeScreen(
                    model = viewModel,
                    onProgrammeLoaded = shareProgrammeManager::onProgrammeScreenDataLoaded,
                    onClose = {
                        if (socialSharingEnabled) {
                            shareProgrammeManager.launchCustomShareSheet()
                        } else {
                            shareProgrammeManager.launchNativeShareSheet()
                        }
                    },
                )
            }
        }
    }

    // Asks to stop a running download, otherwise starts one
    internal fun handleDownload(state: DownloadState) {
        // A download in progress with no legacyOfflineProductionItem shows no dialog but still
        // returns, so no second download is started.
        if (state.isDownloading()) {
            val legacyOfflineProductionItem = state.legacyOfflineProductionItem
            if (legacyOfflineProductionItem != null) {
                downloadButtonDialogBuilder.showStopDownloadComposeDialog(legacyOfflineProductionItem) {
                    // Runs only when the dialog calls back, so showing the dialog stops nothing by
                    // itself.
                    mainScreenNavigator.stopDownload(legacyOfflineProductionItem)
                }
            }
            return
        }
        // Reached only when the state is not downloading, and legacyProduction is passed as it
        // stands.
        mainScreenNavigator.tryToDownload(state.legacyProduction)
    }

    internal fun handleMyListEvent(data: MyListData) {
        // The attempt asks for the opposite of the current state: data with isAdded = true gives
        // an attempt with false, and false gives true.
        mainScreenNavigator.tryToAddToMyList(AddToMyListAttempt(data.ccid, !data.isAdded))
        viewModel.navigationEventHandled()
    }

    /**
     * Called with the event's ccid and isBrandCCId, so a true isBrandCCId routes the ccid through
     * openProgrammePageWithProgrammeId. Either way, the event is acknowledged afterwards.
     */
    internal fun handleOpeningProgrammePage(programmeId: String, isProgrammeId: Boolean) {
        if (isProgrammeId) {
            mainScreenNavigator.openProgrammePageWithProgrammeId(programmeId)
        } else {
            mainScreenNavigator.openProgrammePage(programmeId)
        }
        viewModel.navigationEventHandled()
    }
}
