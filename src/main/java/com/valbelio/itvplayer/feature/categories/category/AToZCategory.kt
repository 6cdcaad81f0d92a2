/*
 * Shows one category as a titled grid of landscape tiles and keeps its scroll position in the view
 * model, keyed by the category string. AToZCategory reads the stored index and offset, writes them
 * back when scrolling stops, and resets them when the screen is entered, unless it is being
 * returned to from a sub-screen.
 */
package com.valbelio.itvplayer.feature.categories.category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel
import com.valbelio.itvplayer.feature.categories.R
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics
import com.valbelio.itvplayer.tilefactory.grid.GridList
import com.valbelio.itvplayer.tilefactory.grid.GridTileOrientation
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

@Composable
fun AToZCategory(
    tiles: SnapshotStateList<TileData>,
    category: String,
    onEvent: (TileEvent) -> Unit,
    model: CategoriesViewModel
) {
    // A category with no stored entry in either map starts at item 0 with offset 0.
    val state = rememberLazyGridState(initialFirstVisibleItemIndex = model.selectedTabStateIndex[category] ?: 0,
        initialFirstVisibleItemScrollOffset = model.selectedTabStateOffset[category] ?: 0)
        // Save scroll position whenever scrolling stops
    LaunchedEffect(state.isScrollInProgress) {
        // The effect restarts each time isScrollInProgress flips, so this branch runs when a
        // scroll ends and also on first composition, when no scroll is running.
        if (!state.isScrollInProgress) {
            model.selectedTabStateIndex[category] = state.firstVisibleItemIndex
            model.selectedTabStateOffset[category] = state.firstVisibleItemScrollOffset
        }
    }
    LaunchedEffect(key1 = Unit) {
        // Runs once per entry into composition: returning from a sub-screen keeps the restored
        // position, while any other entry clears both stored values and jumps to the top.
        if(!model.isPageOpenedFromSubScreens) {
            model.selectedTabStateIndex[category] = 0
            model.selectedTabStateOffset[category] = 0
            state.scrollToItem(0)
        }
        // The flag is cleared after one use, so the next entry into this screen resets the
        // position again.
        model.isPageOpenedFromSubScreens = false
    }

    Column {
        Header(screenName = category)
        // The category string is passed as both grid id and title, with grid index 0.
        GridList(
            items = tiles,
            lazyGridState = state,
            gridAnalytics = GridAnalytics(gridId = category, gridTitle = category, gridIndex = 0),
            contentPadding = PaddingValues(),
            gridTileOrientation = GridTileOrientation.LANDSCAPE,
            onTileEvent = onEvent,
        )
    }
}

@Composable
fun Header(screenName: String) {
    val windowInfo = rememberWindowInfo()

    Text(
        text = getCategoryTitle(screenName),
        modifier = Modifier
            .padding(
                top = spacing_04,
                bottom = if (windowInfo.isTablet()) {
                    spacing_07
                } else {
                    spacing_06
                }
            ),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = bold(MaterialTheme.typography.subtitle1),
    )
}

@Composable
fun getCategoryTitle(category: String): String {
    // Only an exact match with the short audio-described string is replaced; every other category
    // passes through unchanged into the title template.
    val title = if (category == stringResource(
            id = R.string.audio_described_short)) {
        stringResource(id = R.string.audio_described)
    } else {
        category
    }
    return String.format(
        stringResource(R.string.category_grid_title), title
    )
}
