/*
 * Hosts the episode page as a Compose screen and turns the view model's one-off events into calls
 * on the injected navigator: play, download, toggle in My List, and open subscription. All four
 * observers are registered against the view lifecycle before the ComposeView is built, so they are
 * active for as long as the screen exists. The navigation args give the ids the screen loads.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.episode.EpisodePageScreen
import com.valbelio.itvplayer.feature.episode.EpisodePageViewModel
import com.valbelio.itvplayer.ui.main.MainScreenNavigator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ItvxEpisodePageFragment : Hilt_ItvxEpisodePageFragment() {

    /**
     * Injected through the Hilt base class before onCreateView runs, so the observers below can
     * use it.
     */
    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    /**
     * Scoped to this fragment and created lazily on first access, which is the first observe call
     * below.
     */
    private val viewModel: EpisodePageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null emissions are skipped, so only a non-null production starts playback, and only its
        // production id is passed on.
        viewModel.productionToPlay.observe(
            viewLifecycleOwner,
            Observer { productionDetails ->
                productionDetails ?: return@Observer
                mainScreenNavigator.tryToPlayWithProductionId(productionDetails.productionId, null)
            }
        )

        // Only the legacy production id is handed over; the navigator fetches the production
        // before trying the download.
        viewModel.attemptToDownload.observe(
            viewLifecycleOwner,
            Observer { downloadState ->
                downloadState ?: return@Observer
                mainScreenNavigator.retrieveAndTryToDownload(downloadState.legacyProduction.productionId)
            }
        )

        viewModel.addToMyList.observe(
            viewLifecycleOwner,
            Observer { saveForLaterState ->
                saveForLaterState ?: return@Observer
                // The attempt asks for the inverse of the current state, so each event toggles the
                // programme in or out of the list.
                mainScreenNavigator.tryToAddToMyList(
                    AddToMyListAttempt(
                        saveForLaterState.legacyProduction.programme.programmeId,
                        !saveForLaterState.isAddedToMyList
                    )
                )
            }
        )

        // The emitted value is ignored; every emission, whatever its value, opens the subscription
        // screen.
        viewModel.navigateToSubscription.observe(viewLifecycleOwner) {
            mainScreenNavigator.goToSubscriptionActivity()
        }

        // Delegated lazily, so the arguments are read only when the content first composes.
        val args: ItvxEpisodePageFragmentArgs by navArgs()

        return ComposeView(requireContext()).apply {
            setContent {
                ItvTheme {
                    // The args' programmeId is passed as the brand id and productionId as the
                    // title id.
                    EpisodePageScreen(
                        viewModel = viewModel,
                        brandLegacyId = args.programmeId,
                        titleLegacyId = args.productionId,
                        // A programme or title the content API does not know closes the page.
                        onNoValidResultError = { findNavController().popBackStack() }
                    )
                }
            }
        }
    }
}
