/*
 * A composable content lambda that fills the screen with the theme's primary color and shows one
 * of three views, chosen by the view model's UI state. In the Content state it draws the home
 * content and a tooltip layer, starts side-effect observation, and reports one tooltip type
 * whenever the tooltip list changes. Loading shows a loading view. Error shows an error view with
 * a refresh action and, when the state allows it, a go-to-downloads action. Callbacks are
 * remembered against the view model or the passed lambda, so recomposition reuses the same
 * instances.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.feature.home.HomeContent
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.feature.home.TooltipComponent

class HomeScreenContent(
    private val viewModel: HomeViewModel,
    private val onContentClick: (Any?) -> Unit,
    private val onSeeAllClick: (Any?) -> Unit,
    private val onRetryClick: (Any?) -> Unit,
    private val onUiEvent: (Any?) -> Unit,
    private val onSearchClick: () -> Unit,
    private val tooltipState: State<HomeViewModel.TooltipState>,
    private val onTooltipShown: (TooltipType) -> Unit,
    private val onTooltipDismiss: () -> Unit,
    private val tooltipTypes: State<List<TooltipType>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.primary),
            contentAlignment = Alignment.TopStart,
        ) {
            // collectAsState subscribes to the flow and recomposes this block on each new
            // emission; reading .value at once lets the when below follow the current state.
            val uiState = viewModel.uiState.collectAsState().value
            when (uiState) {
                is HomeViewModel.UiState.Content -> {
                    HomeContent(
                        viewModel = viewModel,
                        uiState = uiState,
                        onTileImpression = { viewModel.onTileImpression(it) },
                        onContentClick = onContentClick,
                        onSeeAllClick = onSeeAllClick,
                        onRetryClick = onRetryClick,
                        onBannerViewOccurred = remember(viewModel) { viewModel::onBannerView },
                        onBannerClicked = remember(viewModel) { viewModel::onBannerClick },
                        onEvent = remember(onUiEvent) { onUiEvent::invoke },
                        onSearchClick = onSearchClick,
                        windowInfo = rememberWindowInfo(),
                    )
                    // Shadows the constructor property with its current value; reading it here
                    // makes this block recompose when the tooltip state changes.
                    val tooltipState = tooltipState.value
                    // Wraps dismissal so the new-and-next flag is marked visited before the
                    // caller's dismiss runs; it is rebuilt only when either key changes.
                    val onTooltipDismiss = remember(onTooltipDismiss, viewModel) {
                        {
                            viewModel.updateNewAndNextWatchTooltipVisitedFlag()
                            onTooltipDismiss()
                        }
                    }
                    // Each displayed callback ignores its argument and only marks its own tooltip
                    // as visited.
                    val onWatchListTooltipDisplayed = remember(viewModel) {
                        { _: Any? -> viewModel.updateWatchListTooltipVisitedFlag() }
                    }
                    val onProfileTooltipDisplayed = remember(viewModel) {
                        { _: Any? -> viewModel.updateProfileTooltipVisitedFlag() }
                    }
                    val onSearchTooltipDisplayed = remember(viewModel) {
                        { _: Any? -> viewModel.updateSearchTooltipVisitedFlag() }
                    }
                    TooltipComponent(
                        tooltipState = tooltipState,
                        onTooltipShown = onTooltipShown,
                        onTooltipDismiss = onTooltipDismiss,
                        onWatchListTooltipDisplayed = onWatchListTooltipDisplayed,
                        onProfileTooltipDisplayed = onProfileTooltipDisplayed,
                        onSearchTooltipDisplayed = onSearchTooltipDisplayed,
                    )
                    // Because the key is Unit, this starts once when the Content branch enters
                    // composition and is cancelled when the state leaves Content; a later return
                    // to Content starts it again.
                    LaunchedEffect(Unit) {
                        viewModel.observeSideEffects()
                    }

                    // SEARCH takes precedence over NEW_AND_NEXT, and at most one type is reported
                    // each time the tooltip types change.
                    val currentTooltipTypes = tooltipTypes.value
                    // Restarts whenever the list differs from the previous one. For example,
                    // [NEW_AND_NEXT, SEARCH] reports only SEARCH, and a list with neither type
                    // reports nothing.
                    LaunchedEffect(currentTooltipTypes) {
                        if (currentTooltipTypes.contains(TooltipType.SEARCH)) {
                            onTooltipShown(TooltipType.SEARCH)
                        } else if (currentTooltipTypes.contains(TooltipType.NEW_AND_NEXT)) {
                            onTooltipShown(TooltipType.NEW_AND_NEXT)
                        }
                    }
                }
                is HomeViewModel.UiState.Loading -> LoadingView()
                is HomeViewModel.UiState.Error -> {
                    val windowInfo = rememberWindowInfo()
                    // Remembered per view model, so ErrorView gets the same lambdas across
                    // recompositions.
                    val onRefreshClicked = remember(viewModel) { { viewModel.onRefresh() } }
                    val onGoToDownloadsClicked = remember(viewModel) { { viewModel.onGoToDownloads() } }
                    ErrorView(
                        windowInfo = windowInfo,
                        onRefreshClicked = onRefreshClicked,
                        showHomeButton = true,
                        onGoToDownloadsClicked = if (uiState.showGoToDownloadsButton) {
                            onGoToDownloadsClicked
                        } else {
                            // When showGoToDownloadsButton is false, null is passed even though
                            // the lambda above is still remembered.
                            null
                        },
                    )
                }
            }
        }
    }
}
