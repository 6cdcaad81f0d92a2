/*
 * Shows the World Cup page in a Compose view and hides the host's main toolbar while the fragment
 * is resumed, restoring it on pause. The view model's navigation actions are collected while the
 * view lives and routed by kind. News goes to the categories page, tiles through the home
 * navigator and collections as deep links. Match centres and live channels go through the nav
 * graph, and sign-in through the main screen navigator with its World Cup source. The screen's
 * back callback pops the back stack.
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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.toolbar.WorldCupMode
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel
import com.valbelio.itvplayer.feature.worldcup.navigation.NavigationAction
import com.valbelio.itvplayer.feature.worldcup.ui.WorldCupScreen
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The World Cup page (its arguments, WorldCupFragmentArgs, reach the view model's saved state):
 * the page draws its own toolbar, so the main one is hidden while it shows.
 */
@AndroidEntryPoint(Fragment::class)
class WorldCupFragment : Hilt_WorldCupFragment() {

    val viewModel: WorldCupViewModel by viewModels()

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var homeNavigatorImpl: HomeNavigatorImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to the view lifecycle, so collection ends with the view and restarts with the next
        // one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationActions.collect { action ->
                when (action) {
                    // The news action opens the categories page, not a single category by id.
                    NavigationAction.NavigateToNewsCategory -> mainScreenNavigator.openCategoriesPage()
                    is NavigationAction.NavigateToTile -> homeNavigatorImpl.navigate(action.feedResult)
                    is NavigationAction.NavigateToCollections -> mainScreenNavigator.goToDeepLink(action.destinationUrl)
                    is NavigationAction.NavigateToMatchCentrePage -> findNavController().navigate(
                        WorldCupFragmentDirections.actionOpenEvratoFragment(action.evratoNavigationParams)
                    )
                    is NavigationAction.NavigateToLivePage -> findNavController().navigate(
                        WorldCupFragmentDirections.actionOpenLiveTvPage(action.channelId, shouldTryToPlay = true)
                    )
                    is NavigationAction.NavigateToSignInForWorldCup -> mainScreenNavigator.goToSignIn(
                        LoginSource.WORLD_CUP_SCHEDULE,
                        worldCupSignInNavigationParams = action.params,
                    )
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The window info is read before theming and handed to the screen.
                val windowInfo = rememberWindowInfo()
                ItvTheme {
                    // The screen's trailing callback pops this page off the back stack.
                    WorldCupScreen(viewModel, windowInfo) { findNavController().popBackStack() }
                }
            }
        }
    }

    /**
     * Paired with onPause, so the toolbar is hidden only while this page is resumed. An activity
     * that is not a WorldCupMode is left as it is.
     */
    override fun onResume() {
        super.onResume()
        (activity as? WorldCupMode)?.hideMainToolbar(true)
    }

    /**
     * Restores the toolbar whenever the page pauses, including when another page replaces it.
     */
    override fun onPause() {
        super.onPause()
        (activity as? WorldCupMode)?.hideMainToolbar(false)
    }
}
