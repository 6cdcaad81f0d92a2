/*
 * Shows the kids collection by switching on the view model's ui state: a loading view, an error
 * whose retry reloads the content, or a grid of tiles. Screen opening is tracked through a
 * launched effect keyed on the view model. Each tile event goes to the view model first. A click
 * is then turned into a programme id and passed to onProgrammeClick, so navigation is handled by
 * the caller.
 */
package com.valbelio.itvplayer.feature.kidscollection

import air.ITVMobilePlayer.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionViewModel.KidsCollectionUiState
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics
import com.valbelio.itvplayer.tilefactory.grid.GridList
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation
import com.valbelio.itvplayer.tilefactory.grid.defaultGridPadding
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

/**
 * The kids collection: the children's programmes as a grid of tiles. Opening it is tracked; a tile's events are
 * tracked, and a tapped tile hands its programme's id to [onProgrammeClick].
 */
@Composable
fun KidsCollectionScreen(
    viewModel: KidsCollectionViewModel,
    onProgrammeClick: (String) -> Unit,
) {
    // Keyed on the view model, so this runs when the screen enters composition and again only if a
    // different view model is passed, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.trackScreenOpen() }
    // uiState is read directly, so a change to it recomposes this when and switches the view
    // shown.
    when (val uiState = viewModel.uiState) {
        KidsCollectionUiState.Loading -> LoadingView()
        // Retry only asks the view model to load again; this view never changes the state itself.
        KidsCollectionUiState.Error -> ErrorView(info = rememberWindowInfo(), onTryAgain = { viewModel.loadKidsContent() })
        is KidsCollectionUiState.Success -> {
            // The localised kids tab title names the grid for analytics, as both id and title, at
            // index 0.
            val title = stringResource(R.string.tab_kids)
            // The grid gets only horizontal padding, taken from the shared default. The event
            // handler is remembered against the view model and the callback, so GridList keeps the
            // same handler across recompositions.
            GridList(
                items = uiState.tiles,
                lazyGridState = rememberLazyGridState(),
                gridAnalytics = GridAnalytics(title, title, 0),
                contentPadding = PaddingValues(horizontal = defaultGridPadding()),
                gridTileOrientation = GridTileOrientation.LANDSCAPE,
                onTileEvent = remember(viewModel, onProgrammeClick) {
                    { event ->
                        viewModel.onTileEvent(event)
                        // Only clicks lead to navigation; all other events are tracked and go no
                        // further.
                        if (event is TileEvent.Click) {
                            // A programme or one of its productions opens the programme; any other item has no id.
                            onProgrammeClick(
                                when (val item = event.info.item) {
                                    is Production -> item.programmeId
                                    is Programme -> item.programmeId
                                    else -> ""
                                }
                            )
                        }
                    }
                },
            )
        }
    }
}
