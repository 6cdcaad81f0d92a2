package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.valbelio.itvplayer.entities.mylist.MyListItem

import base.BaseFragment
import dialogs.DownloadButtonDialogBuilder
import disposables.DisposableContainer
import downloads.isDownloaded
import episode.EpisodePageViewModel
import helpers.DownloadHelper
import helpers.PlaybackHelper
import mylist.MyListUpdate
import navargs.ItvEpisodePageFragmentArgs
import navigation.MainScreenNavigator
import screen.EpisodePageParams
import session.SessionHelper
import theme.ErrorTheme
import time.TimeFormat
import utils.decodeImageUrl
import viewmodels.ViewModelFactoryCreator

import javax.inject.Inject

/**
 * Screen for one episode, drawn in Compose and driven by events from EpisodePageViewModel.
 */
class ItvxEpisodePageFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactoryCreator
    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator
    @Inject
    lateinit var timeFormat: TimeFormat
    @Inject
    lateinit var downloadButtonDialogBuilder: DownloadButtonDialogBuilder
    @Inject
    lateinit var sessionHelper: SessionHelper
    @Inject
    lateinit var playbackHelper: PlaybackHelper
    @Inject
    lateinit var downloadHelper: DownloadHelper

    private val disposables = DisposableContainer(0)
    private val viewModel: EpisodePageViewModel by viewModels {
        factory.create(this, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again for each new view.
        viewModel.playProductionEvent.observe(
            viewLifecycleOwner,
            Observer { productionDetails ->
                productionDetails ?: return@Observer
                mainScreenNavigator.playProduction(
                    // The image url is decoded before navigating
                    productionDetails.copy(
                        imageUrl = decodeImageUrl(productionDetails.imageUrl)
                    ),
                    viewModel.userSession.let { it.isSignedIn() && it.hasSubscription() }
                )
            }
        )

        viewModel.downloadEvent.observe(
            viewLifecycleOwner,
            Observer { downloadState ->
                when {
                    // Being downloaded is checked before connectivity, so the downloaded options
                    // still open while offline.
                    downloadState.isDownloaded() -> {
                        // With no offline item attached, no dialog is shown.
                        downloadState.offlineItem?.let {
                            downloadButtonDialogBuilder.showDownloadedOptions(
                                it,
                                DownloadOptionsListener(this@ItvxEpisodePageFragment, it)
                            )
                        }
                    }
                    !downloadState.isOnline -> {
                        downloadButtonDialogBuilder.showDownloadsUnavailable()
                    }
                    else -> {
                        // Only the image URL is replaced; the rest of the asset goes to the
                        // navigator as received.
                        val downloadAsset = downloadState.downloadAsset
                        val imageUrl = decodeImageUrl(downloadAsset.imageUrl)
                        mainScreenNavigator.startDownload(
                            downloadAsset.copy(imageUrl = imageUrl)
                        )
                    }
                }
            }
        )

        viewModel.myListEvent.observe(
            viewLifecycleOwner,
            Observer { saveForLaterState ->
                saveForLaterState ?: return@Observer
                val selectedProduction = saveForLaterState.selectedProduction
                val myListItem = MyListItem(
                    selectedProduction.programme.programmeId,
                    selectedProduction.programme.title,
                    selectedProduction.programme.synopsesShort,
                    selectedProduction.channel.name,
                    decodeImageUrl(selectedProduction.imageUrl),
                    timeFormat.now().toMillis(),
                    selectedProduction.production.tier
                )
                // The flag sent is the inverse of the current state, so each event toggles the
                // item in or out of the list.
                val saveForLater = saveForLaterState.saveForLater.not()
                mainScreenNavigator.updateMyList(
                    MyListUpdate(myListItem, saveForLater)
                )
            }
        )

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Any close event navigates back, whatever value it carries.
                mainScreenNavigator.navigateBack(null)
            }
        )

        val args: ItvEpisodePageFragmentArgs by navArgs()

        // Ids from the download request are taken first; the explicit arguments override them
        var params = EpisodePageParams(null, null, null)

        args.downloadRequest?.let { downloadRequest ->
            params = params.copy(
                selectedProductionId = downloadRequest.productionId,
                programmeId = downloadRequest.programme.programmeId
            )
        }

        args.selectedProductionId?.let {
            params = params.copy(selectedProductionId = it)
        }

        args.programmeId?.let {
            params = params.copy(programmeId = it)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                ErrorTheme {
                    ItvxProductionScreen(
                        viewModel = viewModel,
                        params = params
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback tracking pauses whenever the fragment leaves the foreground.
        viewModel.playbackTracker.pause()
    }

    override fun onDetach() {
        // Disposables are cleared before the base class detaches.
        disposables.clear()
        super.onDetach()
    }
}
