/*
 * Provides three views of a collection page, one for each state the caller handles: the loaded
 * content, a loading indicator, and an error with retry. The content view reads the banner, title
 * and tiles from the success state. It sends tile events to onItemClicked and asks for a refresh
 * whenever the lifecycle reaches ON_START.
 */
package com.valbelio.itvplayer.feature.collection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel.CollectionPageUiState
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics
import com.valbelio.itvplayer.tilefactory.grid.GridList
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

/**
 * A loaded collection page: its banner image when it has one (the toolbar shows the title
 * otherwise), then its tiles in a grid. [onRefresh] runs each time the page starts again.
 */
@Composable
fun CollectionContent(
    pageViewModel: CollectionPageViewModel,
    successUiState: CollectionPageUiState.Success,
    onItemClicked: (TileEvent) -> Unit,
    onRefresh: () -> Unit,
) {
    // Reaching ON_START again, for example on returning to this page, calls onRefresh so the tiles
    // can be reloaded.
    OnLifecycleEvent(Lifecycle.Event.ON_START) { onRefresh() }
    Column {
        // A null bannerUrl adds no image, so the grid starts at the top of the column.
        successUiState.bannerUrl?.let {
            ItvxImage(url = it, modifier = Modifier.fillMaxWidth(), contentDescription = successUiState.title)
        }
        // The page title is both the grid id and the grid title for analytics, and the index is 0
        // because the page holds a single grid.
        GridList(
            items = successUiState.tiles,
            lazyGridState = rememberLazyGridState(),
            gridAnalytics = GridAnalytics(gridId = successUiState.title, gridTitle = successUiState.title, gridIndex = 0),
            contentPadding = PaddingValues(),
            gridTileOrientation = GridTileOrientation.LANDSCAPE,
            onTileEvent = onItemClicked,
        )
    }
}

@Composable
fun CollectionLoading() {
    // Loading state: the shared loading view, which takes no parameters.
    LoadingView()
}

/** The page could not be loaded: [onRetry] loads it again. */
@Composable
fun CollectionError(onRetry: () -> Unit) {
    // Passes the current window info to the error view, and its try-again action calls onRetry.
    ErrorView(info = rememberWindowInfo(), onTryAgain = onRetry)
}
