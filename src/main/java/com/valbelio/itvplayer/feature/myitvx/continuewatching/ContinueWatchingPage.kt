/*
 * Shows the Continue watching tab for a signed-in user. It asks ContinueWatchingViewModel to load
 * whenever the logged-in state changes, collects that view model's state and shows loading, empty,
 * error or a list. Each row's callbacks go back to the view model with the row's index.
 * Impressions also pass the tab currently selected in MyItvxViewModel.
 */
package com.valbelio.itvplayer.feature.myitvx.continuewatching

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel
import com.valbelio.itvplayer.feature.myitvx.R
import com.valbelio.itvplayer.feature.myitvx.ShowNoContentAvailableScreen

/**
 * The Continue watching tab: the items being watched, loaded for the signed-in state; offline, the
 * error offers the downloads ([onGoToDownloads]).
 */
@Composable
fun ContinueWatchingPage(
    viewModel: ContinueWatchingViewModel,
    myItvxViewModel: MyItvxViewModel,
    uiState: MyItvxUiState.LoggedIn,
    impressionState: ImpressionState,
    onGoToDownloads: () -> Unit,
) {
    val windowInfo = rememberWindowInfo()
    // Keyed on uiState, so a new logged-in state cancels the running effect and starts a fresh
    // load. Recomposing with an equal state does not reload.
    LaunchedEffect(uiState) {
        viewModel.loadContinueWatchingItems(uiState)
    }
    val state by viewModel.continueWatchingUiState.collectAsState()
    when (val page = state) {
        ContinueWatchingUiState.Loading -> LoadingView()
        ContinueWatchingUiState.Empty -> ShowNoContentAvailableScreen(stringResource(R.string.continue_watching_empty_title))
        is ContinueWatchingUiState.Error -> {
            // Only a DomainError.Generic whose showGoToDownloadsButton is true shows the button.
            // Any other error type, or a false flag, gives false.
            val showDownloads = (page.error as? DomainError.Generic)?.showGoToDownloadsButton == true
            // Retry repeats the same load with the current logged-in state. onGoToDownloads is
            // passed as null whenever the button is hidden.
            ErrorView(
                info = windowInfo,
                onTryAgain = { viewModel.loadContinueWatchingItems(uiState) },
                showGoToDownloads = showDownloads,
                onGoToDownloads = if (showDownloads) onGoToDownloads else null,
            )
        }
        is ContinueWatchingUiState.Data -> LazyColumn {
            // The index given to the click and impression callbacks is the item's position in the
            // current page list.
            itemsIndexed(page.page) { index, item ->
                ContinueWatchingItem(
                    item = item,
                    uiState = uiState,
                    onItemClick = { viewModel.onItemClicked(item, index) },
                    onRemoveClick = { productionId -> productionId?.let(viewModel::attemptToPlayItem) },
                    onDetailsClick = viewModel::trackAboutItemClicked,
                    windowInfo = windowInfo,
                    impressionState = impressionState,
                    onVisible = {
                        viewModel.attemptToDownloadTitle(item.continueWatchingItem.productionId, item.downloadState)
                    },
                    onTrackingEvent = { viewModel.trackImpression(it, index, myItvxViewModel.selectedTab) },
                )
            }
        }
    }
}
