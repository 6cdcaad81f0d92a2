/*
 * Shows a content partner's page as rails of tiles in a Compose view. The view model's UI state
 * selects a loading view, an error view whose retry reloads the partner, or the rails. On success
 * the page title goes to the host activity's toolbar. Tile selection goes through the home
 * navigator and the upsell banner to the subscription screen. A collection destination is tracked
 * and then opened as a deep link. The view model's onStart runs on every fragment start.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel.ContentPartnerUiState
import com.valbelio.itvplayer.tilefactory.TilesRows
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A content partner's page (opened from a page tile or a `pages` deep link with its page id): the page's rails, a tile
 * opening its item through the home navigator and a rail's "View all" its collection.
 */
@AndroidEntryPoint(Fragment::class)
class ContentPartnerFragment : Hilt_ContentPartnerFragment() {

    /**
     * The private composable reaches it through the fragment, as it does both navigators and the
     * destination click handler.
     */
    val viewModel: ContentPartnerViewModel by viewModels()

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var homeNavigatorImpl: HomeNavigatorImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, so it is rebuilt
            // with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The composable takes the fragment so it can reach the view model, both
                // navigators and onDestinationClick.
                ItvThemeContent(fragment = this@ContentPartnerFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, including a return from another page, not only when the fragment is
        // created.
        viewModel.onStart()
    }

    /** A rail's "View all" is tracked and opens its collection's address, as the categories page opens one. */
    fun onDestinationClick(destination: DestinationType) {
        // Any destination other than a collection is ignored.
        if (destination is DestinationType.Collection) {
            viewModel.onViewAllClicked(destination.title)
            mainScreenNavigator.goToDeepLink(destination.destinationUrl)
        }
    }
}

/** The page in the app's theme, its name in the toolbar. */
@Composable
private fun ItvThemeContent(fragment: ContentPartnerFragment) {
    val viewModel = fragment.viewModel
    ItvTheme {
        // Each state draws one view. Loading and Error are matched as single values, and Success
        // by type so its title and sections can be read.
        when (val uiState = viewModel.uiState) {
            ContentPartnerUiState.Loading -> LoadingView()
            ContentPartnerUiState.Error -> ErrorView(info = rememberWindowInfo(), onTryAgain = viewModel::loadContentPartner)
            is ContentPartnerUiState.Success -> {
                // Keyed on the title, so the toolbar is set once per title rather than on every
                // recomposition, and again if the title changes.
                LaunchedEffect(uiState.title) { (fragment.activity as? MainActivity)?.setToolbarTitle(uiState.title) }
                // Only the callbacks this page uses are wired. The rest are empty lambdas, and the
                // banner image and content description are null.
                TilesRows(
                    sections = uiState.pageSections,
                    wcBannerImage = null,
                    contentDescription = null,
                    header = {},
                    onContentMapped = {},
                    onDestinationClick = fragment::onDestinationClick,
                    onSearchClick = {},
                    onSettingsClick = {},
                    onErrorButtonClicked = {},
                    onImpression = {},
                    onBackClicked = {},
                    onExposureEvent = viewModel::sendExposureEvent,
                    lazyListState = rememberLazyListState(),
                    onTileClick = viewModel::onFetchAdServedTile,
                    onItemSelected = fragment.homeNavigatorImpl::navigate,
                    onTileImpression = viewModel::trackTileImpression,
                    onContentItemTrack = viewModel::trackTileClick,
                    onSearchShown = { _, _ -> },
                    onTabbedRailCollectionLoad = { _, _, _ -> },
                    onTipDismissed = {},
                    onToggleContinueWatchingVisibility = { _, _, _, _, _ -> },
                    onUpsellBannerClick = { fragment.mainScreenNavigator.goToSubscriptionActivity() },
                )
            }
        }
    }
}
