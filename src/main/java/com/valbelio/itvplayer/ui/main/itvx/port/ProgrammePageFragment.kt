/*
 * Shows a production page as a Compose screen and turns one-shot view-model events into navigation
 * and dialogs. The view model is built by an assisted factory from the navigation arguments packed
 * into a Bundle. onCreateView registers LiveData observers on the view lifecycle, then returns a
 * ComposeView that renders ProductionPageScreen with the same view model. Production events go to
 * the navigation view model, while play requests and sign-in prompts go to the main-screen
 * navigator. Download clicks pick between an offline-item dialog, a not-playable dialog and the
 * downloads screen.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.valbelio.itvplayer.core.model.programme.ProgrammeData
import downloadbutton.DownloadButtonDialogBuilder
import downloadstate.hasOfflineDownload
import java.io.Serializable
import javax.inject.Inject
import j60.b_2
import mainscreen.MainScreenNavigator
import navargs.ProgrammePageFragmentArgs
import navigation.NavigateToProductionWithClip
import navigation.NavigationViewModel
import offline.OfflineDialogHelper
import offline.OfflineStateHelper
import productionpage.ProductionPageViewModel
import programmepage.ProgrammePageViewModel
import theme.ITVXTheme
import videoplayer.VideoPlayerParams
import viewmodelfactory.Export
import w50.c_2

class ProgrammePageFragment : c_2() {

    /**
     * Must be injected before viewModel is first read, because the factory producer below
     * dereferences it.
     */
    @Inject
    lateinit var factory: Export.FactoryAssistedInject

    private val navArgs: ProgrammePageFragmentArgs by navArgs()
    /**
     * Released through d() in onDetach.
     */
    private val disposables = b_2(0)
    /**
     * Created lazily on first access, which happens when onCreateView registers its first
     * observer.
     */
    val viewModel by viewModels<ProgrammePageViewModel>(factoryProducer = {
        // The factory receives the navigation arguments as a bundle
        factory.create(
            this,
            Bundle().apply {
                val args = navArgs
                // ProgrammeData's type is fixed, so the same branch runs every time; if it were
                // neither Parcelable nor Serializable, the key would be left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
                    putParcelable("programmeData", args.programmeData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
                    putSerializable("programmeData", args.programmeData as Serializable?)
                }
                // These keys must match the names the view model reads back from the bundle.
                putString("productionId", args.productionId)
                putString("programmeId", args.programmeId)
                putString("clipCCId", args.clipCCId)
                putBoolean("comesFromBslCategory", args.comesFromBslCategory)
            }
        )
    })

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var downloadButtonDialogBuilder: DownloadButtonDialogBuilder

    @Inject
    lateinit var offlineDialogHelper: OfflineDialogHelper

    @Inject
    lateinit var offlineStateHelper: OfflineStateHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again when it is recreated.
        viewModel.production.observe(viewLifecycleOwner) { production ->
            if (production != null) {
                navigationViewModel.navigateToProductionWithClip(
                    NavigateToProductionWithClip(production)
                )
                // Consume the production data
                viewModel._production.value = null
            }
        }

        viewModel.onDownloadButtonClicked.observe(viewLifecycleOwner) { downloadItem ->
            downLoadButtonClicked(downloadItem!!)
        }

        viewModel.episodePlayRequest.observe(viewLifecycleOwner) { request ->
            if (request != null) {
                // The restriction flag is inverted here; for example, a request with isRestricted
                // true passes false.
                mainScreenNavigator.goToVideoPlayer(
                    VideoPlayerParams(
                        request.production.programme.programmeId,
                        !request.isRestricted
                    )
                )
            }
        }

        // The emitted value is ignored; any emission shows the sign-in prompt.
        viewModel.playEpisodeDialogEvent.observe(viewLifecycleOwner) {
            mainScreenNavigator.showSignInPrompt()
        }

        // The screen is built entirely in Compose, with no XML layout behind it.
        return ComposeView(requireContext()).apply {
            setContent {
                ITVXTheme {
                    ProductionPageScreen(
                        programmeId = navArgs.programmeId,
                        productionPageViewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onDetach() {
        // Released before calling super.
        disposables.d()
        super.onDetach()
    }

    private fun downLoadButtonClicked(it: ProductionPageViewModel.DownloadPlayableItem) {
        // An offline download takes priority; if hasOfflineDownload is true but
        // offlineProductionItem is null, the click does nothing.
        if (it.hasOfflineDownload()) {
            it.offlineProductionItem?.let { offlineItem ->
                downloadButtonDialogBuilder.showOfflineItemDialog(offlineItem) {
                    viewModel.onOfflineDownloadSelected(it, offlineItem)
                }
            }
        } else {
            // Playability is checked before anything else in this branch; isPremium is forwarded
            // only for playable items.
            if (!it.isPlayable) {
                downloadButtonDialogBuilder.buildProductionNotPlayableDialog()
            } else {
                mainScreenNavigator.openDownloadsScreenAfterUpsell(it.isPremium)
            }
        }
    }
}
