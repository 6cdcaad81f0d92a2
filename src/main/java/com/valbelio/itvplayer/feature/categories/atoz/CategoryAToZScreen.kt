package com.valbelio.itvplayer.feature.categories.atoz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.feature.categories.atoz.CategoryAToZViewModel.CategoryAToZUiState
import com.valbelio.itvplayer.feature.categories.category.Header
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics
import com.valbelio.itvplayer.tilefactory.grid.GridList
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

/**
 * A category's A to Z page: its heading and every programme in a grid (as the categories tab's own
 * A to Z grid shows them), or loading, or an error whose retry loads the page again.
 */
@Composable
fun CategoryAToZScreen(
    model: CategoryAToZViewModel,
    categoryName: String,
    onItemSelected: (FeedResult) -> Unit,
    onGoToDownloads: () -> Unit,
) {
    when (val state = model.uiState) {
        CategoryAToZUiState.Loading -> LoadingView()
        CategoryAToZUiState.Error -> ErrorView(
            info = rememberWindowInfo(),
            onTryAgain = model::loadPage,
            showGoToDownloads = model.shouldShowDownloadsButtonInError(),
            onGoToDownloads = onGoToDownloads,
        )
        is CategoryAToZUiState.Success -> Column {
            Header(screenName = categoryName)
            GridList(
                items = state.tiles,
                lazyGridState = rememberLazyGridState(),
                gridAnalytics = GridAnalytics(gridId = categoryName, gridTitle = categoryName, gridIndex = 0),
                contentPadding = PaddingValues(),
                gridTileOrientation = GridTileOrientation.LANDSCAPE,
                onTileEvent = { event ->
                    // Tracked first; a click then opens the programme.
                    model.trackTileEvent(event)
                    if (event is TileEvent.Click) onItemSelected(event.info.item)
                },
            )
        }
    }
}
