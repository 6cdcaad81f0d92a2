/*
 * Hosts the My ITVX screen as Compose content inside a fragment, and turns one-off events from its
 * four view models into navigation, playback checks, dialogs and snackbars. onCreateView reads the
 * optional tab argument and registers LiveData observers bound to the view lifecycle. It then
 * returns a ComposeView that draws MyItvxScreen with those same view model instances. Removing a
 * My List item asks for confirmation: a one-shot dialog subscription is registered before the
 * alert is shown, and only an OK answer removes the item. Rx subscriptions live in a composite
 * that is cleared on detach, while LiveData observers end with the view.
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
import androidx.navigation.fragment.navArgs
import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.myitvx.MyItvxScreen
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ItvxMyItvxFragment : Hilt_ItvxMyItvxFragment() {

    @Inject lateinit var mainScreenNavigator: MainScreenNavigator
    @Inject lateinit var homeScreenNavigator: HomeNavigatorImpl
    @Inject lateinit var dialogMessenger: DialogMessenger
    @Inject lateinit var dialogNavigator: DialogNavigator
    @Inject lateinit var downloadRequestSender: DownloadRequestSender
    @Inject lateinit var downloadButtonDialogBuilder: DownloadButtonDialogBuilder
    @Inject lateinit var playbackAttemptManager: PlaybackAttemptManager
    @Inject lateinit var persistentStorageReader: PersistentStorageReader
    @Inject lateinit var snackbarDisplayManager: SnackbarDisplayManager

    /**
     * Holds the pending dialog-response subscriptions created by subscribeToDialogNotifier, so
     * they can be dropped together in onDetach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each view model is scoped to this fragment, so observers here and the Compose screen share
     * one instance of each.
     */
    val viewModel: MyItvxViewModel by viewModels()
    val continueWatchingViewModel: ContinueWatchingViewModel by viewModels()
    val myListViewModel: MyListViewModel by viewModels()
    val downloadsViewModel: DownloadsViewModel by viewModels()

    // Runs the block once, on the next dialog notification
    fun subscribeToDialogNotifier(block: (DialogMessenger.DialogResponse) -> Unit) {
        disposables.add(
            dialogMessenger.dialogNotifier
                .take(1)
                .subscribe { block(it) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A null tabName keeps whatever tab the view model already has selected, and only a
        // non-null argument overrides it.
        val args: ItvxMyItvxFragmentArgs by navArgs()
        val tabName = args.tabName

        if (tabName != null) {
            viewModel.setSelectedTab(tabName)
        }

        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not stacked again when the view is recreated.
        viewModel.navigateToSignIn.observe(viewLifecycleOwner) {
            mainScreenNavigator.goToSignIn(LoginSource.MAIN)
        }

        viewModel.navigateToSignUp.observe(viewLifecycleOwner) {
            mainScreenNavigator.goToSignUp(LoginSource.MAIN)
        }

        // Null emissions are ignored, so only a real production starts the playback checks.
        continueWatchingViewModel.productionToPlay.observe(viewLifecycleOwner) { production ->
            production?.let { playbackAttemptManager.startChecks(it) }
        }

        continueWatchingViewModel.displayAlertDialog.observe(viewLifecycleOwner) { display ->
            // The production to download could not be fetched.
            if (display == true) downloadButtonDialogBuilder.showDownloadRestrictedDialog()
        }

        continueWatchingViewModel.navigateToProgramme.observe(viewLifecycleOwner) { programmeId ->
            programmeId?.let { mainScreenNavigator.openProgrammePageWithProgrammeId(it) }
        }

        // Only the first component of the emitted value is used; the second is discarded.
        continueWatchingViewModel.attemptToDownload.observe(viewLifecycleOwner) { attempt ->
            attempt?.let { (production, _) -> mainScreenNavigator.tryToDownload(production) }
        }

        myListViewModel.navigateToProgramme.observe(viewLifecycleOwner) { programmeId ->
            mainScreenNavigator.openProgrammePageWithProgrammeId(programmeId)
        }

        // The listener is subscribed before the alert is displayed, so the response cannot be
        // emitted before anyone is listening. Because of take(1), only the first answer after this
        // point counts: OK removes this item, and any other answer ends the subscription with no
        // change.
        myListViewModel.attemptToRemoveItem.observe(viewLifecycleOwner) { item ->
            subscribeToDialogNotifier { response ->
                if (response == DialogMessenger.DialogResponse.OK) myListViewModel.removeItem(item)
            }
            dialogNavigator.displayAlertDialog(
                title = null,
                message = getString(R.string.my_list_remove_title).format(item.programmeTitle),
                primaryText = getString(R.string.button_label_remove),
                secondaryText = getString(R.string.button_label_cancel),
            )
        }

        myListViewModel.displayCompleteItemRemovedSnackBar.observe(viewLifecycleOwner) {
            snackbarDisplayManager.showItemRemovedSnackbar()
        }

        downloadsViewModel.productionToPlay.observe(viewLifecycleOwner) { download ->
            playbackAttemptManager.startChecks(download)
        }

        downloadsViewModel.attemptToRemove.observe(viewLifecycleOwner) { download ->
            downloadButtonDialogBuilder.showRemoveDownloadDialog(download)
        }

        downloadsViewModel.navigateToSubscription.observe(viewLifecycleOwner) {
            mainScreenNavigator.goToSubscriptionActivity()
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // matches the lifetime of the observers registered above.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ItvTheme {
                    MyItvxScreen(viewModel, continueWatchingViewModel, myListViewModel, downloadsViewModel)
                }
            }
        }
    }

    override fun onDetach() {
        // clear disposes any dialog subscription still waiting for a response, but leaves the
        // container usable if the fragment is attached again.
        disposables.clear()
        super.onDetach()
    }

    fun newInstance(): Fragment = ItvxMyItvxFragment()
}
