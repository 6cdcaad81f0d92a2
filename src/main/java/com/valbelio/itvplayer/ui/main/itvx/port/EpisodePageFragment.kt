/*
 * Shows an episode page as Compose content and turns view-model events into navigation and
 * dialogs. The view model is built lazily from this screen's navigation arguments through the
 * injected factory. onCreateView registers four LiveData observers and then returns a ComposeView.
 * Sign-in requests and programme links go to MainScreenNavigator, and production links go to
 * NavigationViewModel. Download clicks either open the download screen or show
 * DownloadButtonDialogBuilder dialogs.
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
import com.valbelio.itvplayer.core.model.episode.ProgrammeData
import java.io.Serializable
import javax.inject.Inject
import base.BaseFragment
import x60.b_2
import mainscreen.MainScreenNavigator
import navigation.NavigationViewModel
import navigation.ProductionNavigationEvent
import downloadbutton.DownloadButtonDialogBuilder
import downloadstate.isDownloaded
import tracking.EventTracker
import tracking.ScreenTracker
import episodeviewmodel.EpisodeViewModel
import episodeargs.EpisodePageArgs
import viewmodelfactory.EpisodeViewModelFactory
import programmenavigation.ProgrammeNavigationEvent
import theme.AppTheme

class EpisodePageFragment : BaseFragment() {

	@Inject
	lateinit var factory: EpisodeViewModelFactory
	@Inject lateinit var mainScreenNavigator: MainScreenNavigator
	@Inject lateinit var navigationViewModel: NavigationViewModel
	@Inject lateinit var downloadButtonDialogBuilder: DownloadButtonDialogBuilder
	@Inject lateinit var eventTracker: EventTracker
	@Inject lateinit var screenTracker: ScreenTracker

	private val navArgs by navArgs<EpisodePageArgs>()
	private val disposables = b_2()

	/**
	 * The view model is created on first access, which happens in observeNavigateToProduction
	 * during onCreateView, so navArgs and the injected factory must be ready by then. The lambda
	 * copies each navigation argument into a Bundle under fixed keys, and the factory receives
	 * that Bundle together with this fragment.
	 */
	private val viewModel by viewModels<EpisodeViewModel> {
		val args = navArgs
		val bundle = Bundle()
		// Programme data goes in as Parcelable or Serializable, whichever its class supports
		if (Parcelable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
			bundle.putParcelable("programmeData", args.programmeData as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(ProgrammeData::class.java)) {
			bundle.putSerializable("programmeData", args.programmeData)
		}
		bundle.putString("productionId", args.productionId)
		bundle.putString("programmeId", args.programmeId)
		bundle.putString("clipCCId", args.clipCCId)
		bundle.putBoolean("comesFromBslCategory", args.comesFromBslCategory)
		factory.create(this@EpisodePageFragment, bundle)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// These observers are bound to viewLifecycleOwner, so they detach when the view is
		// destroyed. A recreated view then registers fresh ones without duplicates.
		observeNavigateToProduction()
		observeDownloadButtonClicks()
		observeProgrammeLink()
		observeOpenSignIn()

		// The whole page UI lives in this ComposeView, and the hotspot resize callback does
		// nothing here.
		return ComposeView(requireContext()).apply {
			setContent {
				AppTheme {
					EpisodeScaffold(
						content = {
							EpisodeContent(
								resizeHotspotEntries = {}
							)
						},
					)
				}
			}
		}
	}

	private fun observeOpenSignIn() {
		viewModel.openSignIn.observe(viewLifecycleOwner) {
			mainScreenNavigator.openSignIn()
		}
	}

	private fun observeProgrammeLink() {
		// A null state is ignored. openAsFeatured is the inverse of isComingFromDetailsScreen, so
		// arriving from the details screen opens the programme as not featured.
		viewModel.navigateToProductionDetailPage.observe(viewLifecycleOwner) { state ->
			if (state != null) {
				mainScreenNavigator.openProgramme(
					ProgrammeNavigationEvent(
						programmeId = state.programmeToNavigateTo.programme.programmeId,
						openAsFeatured = !state.isComingFromDetailsScreen
					)
				)
			}
		}
	}

	private fun observeDownloadButtonClicks() {
		// There are four outcomes. A downloaded item with an offline record shows the
		// downloaded-item dialog, while a downloaded item without one does nothing. For an item
		// that is not downloaded, the download screen opens if downloading is allowed; otherwise
		// the not-allowed dialog appears.
		viewModel.downloadButtonClick.observe(viewLifecycleOwner) { uiEvent ->
			if (uiEvent.isDownloaded()) {
				uiEvent.offlineProductionItem?.let { offlineProductionItem ->
					val downloadButtonAction = DownloadButtonAction(
						fragment = this,
						uiEvent = uiEvent,
						offlineProductionItem = offlineProductionItem
					)
					downloadButtonDialogBuilder.showDownloadedItemDialog(offlineProductionItem, downloadButtonAction)
				}
			} else {
				if (uiEvent.isDownloadAllowed) {
					mainScreenNavigator.openDownload(uiEvent.downloadItem)
				} else {
					downloadButtonDialogBuilder.showDownloadNotAllowedDialog()
				}
			}
		}
	}

	private fun observeNavigateToProduction() {
		// Null values are skipped, so only a non-null production triggers navigation.
		viewModel.navigateToProduction.observe(viewLifecycleOwner) { production ->
			if (production != null) {
				navigationViewModel.navigate(
					ProductionNavigationEvent(
						production = production,
					)
				)
				viewModel.mutableNavigateToProduction.i(null)
			}
		}
	}

	override fun onDetach() {
		disposables.e()
		super.onDetach()
	}
}
