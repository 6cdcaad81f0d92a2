/*
 * Renders a screen body inside the given padding and chooses what to show from the current UI
 * state: a loading view, the World Cup content, or an error view. Because uiState and
 * selectedTabIndex are read inside the composable, it recomposes when either State changes. The
 * content's callbacks are bound to view-model methods. The error view's retry reloads data through
 * the same view model.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.feature.worldcup.WorldCupUIState
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel
import com.valbelio.itvplayer.feature.worldcup.ui.WorldCupContent

/**
 * Holds the view model and window info plus two State holders whose values are read during
 * composition, not captured at construction.
 */
class WorldCupScreenBody(
    private val viewModel: WorldCupViewModel,
    private val windowInfo: WindowInfo,
    private val uiState: State<WorldCupUIState>,
    private val selectedTabIndex: State<Int>,
) {

    /**
     * The operator invoke lets callers use an instance like a function that takes the padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The outer column applies the padding, and the inner one places the state-specific view
        // at top start.
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Binding the state to a local enables the smart cast that makes Content's data
                // reachable.
                when (val state = uiState.value) {
                    is WorldCupUIState.Loading -> LoadingView()

                    is WorldCupUIState.Content -> {
                        // Callback names differ from the view-model method names, for example
                        // onPageSelected maps to onHeroClick, so check both sides when changing
                        // either one.
                        WorldCupContent(
                            selectedTabIndex = selectedTabIndex.value,
                            data = state.data,
                            info = windowInfo,
                            onHeroCarouselItemClick = viewModel::onHeroView,
                            onTabSelected = viewModel::onTabSelected,
                            onPageSelected = viewModel::onHeroClick,
                            onMatchClick = viewModel::onMatchActionClick,
                            onDestinationClick = viewModel::onOnwardJourneyLinkClicked,
                            onTileClick = viewModel::onTileClick,
                            onTileImpression = viewModel::trackTileImpression
                        )
                    }

                    is WorldCupUIState.Error -> {
                        // Retry wraps loadData in a lambda, so each tap calls it on this view
                        // model.
                        ErrorView(
                            info = windowInfo,
                            onTryAgain = { viewModel.loadData() }
                        )
                    }
                }
            }
        }
    }
}
