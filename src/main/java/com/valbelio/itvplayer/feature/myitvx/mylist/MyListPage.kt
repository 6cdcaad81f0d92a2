/*
 * Shows the My List tab by asking MyListViewModel to load items whenever the logged-in state
 * changes, then drawing whichever of four states its StateFlow holds: a loading view, an empty
 * message, an error with retry and an optional downloads button, or a lazy column of items.
 * Clicks, removals and impressions go back to the view model with the item's list index.
 * Impressions also carry the tab selected in MyItvxViewModel, so the view model can tell whether
 * My List is the visible tab.
 */
package com.valbelio.itvplayer.feature.myitvx.mylist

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
 * The My List tab: the programmes on the user's list, loaded for the signed-in state; offline, the
 * error offers the downloads ([onGoToDownloads]).
 */
@Composable
fun MyListPage(
    viewModel: MyListViewModel,
    myItvxViewModel: MyItvxViewModel,
    uiState: MyItvxUiState.LoggedIn,
    impressionState: ImpressionState,
    onGoToDownloads: () -> Unit,
) {
    val windowInfo = rememberWindowInfo()
    // Keyed on uiState, so the load runs on first composition and again only when a uiState that
    // is not equal to the last one arrives; a recomposition with an equal state does not reload.
    LaunchedEffect(uiState) {
        viewModel.loadMyListItems(uiState)
    }
    val state by viewModel.myListUiState.collectAsState()
    when (val page = state) {
        MyListUiState.Loading -> LoadingView()
        MyListUiState.Empty -> ShowNoContentAvailableScreen(stringResource(R.string.my_list_empty_title))
        is MyListUiState.Error -> {
            // The button is offered only for a Generic error whose flag is true; any other error
            // type makes the cast null, which gives false. The same flag decides whether a
            // downloads callback is passed at all.
            val showDownloads = (page.error as? DomainError.Generic)?.showGoToDownloadsButton == true
            ErrorView(
                info = windowInfo,
                onTryAgain = { viewModel.loadMyListItems(uiState) },
                showGoToDownloads = showDownloads,
                onGoToDownloads = if (showDownloads) onGoToDownloads else null,
            )
        }
        is MyListUiState.Data -> LazyColumn {
            // The index is the item's position in the list, so click and impression events report
            // where the item sat.
            itemsIndexed(page.page) { index, item ->
                MyListItem(
                    item = item,
                    loggedIn = uiState,
                    onProgrammeId = { viewModel.onItemClicked(item, index) },
                    onItemClick = { },
                    windowInfo = windowInfo,
                    impressionState = impressionState,
                    onRemove = viewModel::onRemoveClicked,
                    onImpression = { viewModel.trackImpression(it, index, myItvxViewModel.selectedTab) },
                )
            }
        }
    }
}
