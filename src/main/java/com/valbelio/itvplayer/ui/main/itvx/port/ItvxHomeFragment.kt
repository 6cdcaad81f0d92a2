/*
 * Hosts the home screen in a Compose view and turns the view model's navigation actions into
 * main-screen navigation. Content and item clicks go through the home navigator. Search, settings
 * and profile onboarding go through the main screen navigator. Onward-journey links, retries and
 * tooltip state go back to the view model. A collection action's URL is first mapped by the
 * deep-link mapper to a content identifier.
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
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.home.HomeScreen
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.feature.home.NavigationAction
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The main screen's home tab, the nav graph's start destination. It hosts the home screen in a
 * ComposeView: content and hero clicks open through the home navigator, the view model's
 * navigation actions (a collection, the news category, subscription, downloads) through the main
 * screen's navigator.
 */
@AndroidEntryPoint(Fragment::class)
class ItvxHomeFragment : Hilt_ItvxHomeFragment() {

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var deepLinkMainMapper: DeepLinkMainMapper

    @Inject
    lateinit var homeNavigatorImpl: HomeNavigatorImpl

    val viewModel: HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collected in the view lifecycle's scope, so a destroyed view stops collection and each
        // new view restarts it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the collection action carries data, its URL; the other three actions are single
            // values.
            viewModel.navigationActions.collect { action ->
                when (action) {
                    is NavigationAction.NavigateToCollection -> mainScreenNavigator.openCollectionPage(
                        deepLinkMainMapper.mapFromString(action.destinationUrl).contentIdentifier,
                    )
                    // News opens as a category page with the fixed id below.
                    NavigationAction.NavigateToNewsCategory -> mainScreenNavigator.openCategoryPage(NEWS_CATEGORY_ID)
                    NavigationAction.NavigateToSubscription -> mainScreenNavigator.goToSubscriptionActivity()
                    NavigationAction.NavigateToDownloads -> mainScreenNavigator.openMyItvDownloadsPage()
                }
            }
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so it is rebuilt with each
            // new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItvTheme {
                    // The same view model is passed in and used for the callbacks, so the screen's
                    // state and its actions stay on one model.
                    HomeScreen(
                        onContentClick = homeNavigatorImpl::navigate,
                        onOnboardingShown = mainScreenNavigator::openProfileOnboardingPage,
                        onDestinationClick = viewModel::onOnwardJourneyLinkClick,
                        onSearchClick = { mainScreenNavigator.searchScreen() },
                        onItemSelected = homeNavigatorImpl::navigate,
                        onRetry = viewModel::loadHomepage,
                        viewModel = viewModel,
                        onTooltipShown = viewModel::setTooltipsShownToUser,
                        onSettingsClick = mainScreenNavigator::goToSettingsActivity,
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * The category id that the news action opens.
         */
        const val NEWS_CATEGORY_ID = "news"
    }
}
