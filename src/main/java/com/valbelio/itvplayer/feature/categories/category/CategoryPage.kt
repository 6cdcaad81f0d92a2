/*
 * Renders one category as rows of tile sections through TilesRows, with an A-Z button as the
 * header that hands the category name back to the caller. Tile impressions and tracked content
 * items are wrapped as TileEvent values for onTileEvent, while tile clicks, destinations, exposure
 * and banner callbacks go straight to the caller's lambdas and the remaining hooks do nothing. On
 * entry the list scrolls to the top unless the view model's flag marks a return from a sub-screen,
 * and that flag is then cleared.
 */
package com.valbelio.itvplayer.feature.categories.category

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.TilesRows
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

@Composable
fun CategoryPage(
    list: List<SectionType>,
    onNavigatePage: (PreAdServedTile) -> Unit,
    onTileEvent: (TileEvent) -> Unit,
    onNavigationAction: () -> Unit,
    onOpenExperimentFlags: (ExperimentFlags) -> Unit,
    onCategoryClick: (String) -> Unit,
    onOpenPlaylists: (DestinationType) -> Unit,
    onOpenDownloads: () -> Unit,
    viewModel: CategoriesViewModel,
    category: CategoryDomainEntity,
) {
    val lazyListState: LazyListState = rememberLazyListState()
    val windowInfo = rememberWindowInfo()
    val contentPadding =
        if (windowInfo.isTablet && windowInfo.isLandscape) spacing_07
        else spacing_06

    // Keyed on Unit, so this runs once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Returning from a sub-screen keeps the remembered scroll position; any other entry starts
        // at the first row.
        if (!viewModel.isPageOpenedFromSubScreens) {
            // Jumps without animation, so the page never shows a scroll from the old position.
            lazyListState.scrollToItem(0)
        }
        // Cleared after the check, so the next fresh open scrolls to the top again unless a
        // sub-screen sets the flag first.
        viewModel.isPageOpenedFromSubScreens = false
    }

    return TilesRows(
        sections = list,
        wcBannerImage = null,
        contentDescription = null,
        header = { AToZButton(category.name, onCategoryClick) },
        onContentMapped = {},
        onDestinationClick = onOpenPlaylists,
        onSearchClick = {},
        onSettingsClick = {},
        onErrorButtonClicked = {},
        onImpression = {},
        onBackClicked = {},
        onExposureEvent = onOpenExperimentFlags,
        lazyListState = lazyListState,
        onTileClick = onNavigatePage,
        // A click reaches the page through its tile event, which tracks it and opens the item.
        onItemSelected = {},
        onTileImpression = { onTileEvent(TileEvent.Impression(it)) },
        onContentItemTrack = { onTileEvent(TileEvent.Click(it)) },
        onSearchShown = { _, _ -> },
        onTabbedRailCollectionLoad = { _, _, _ -> },
        onTipDismissed = {},
        onToggleContinueWatchingVisibility = { _, _, _, _, _ -> },
        onUpsellBannerClick = onNavigationAction,
        onRegionSelectorClick = onOpenDownloads,
    )
}

@Composable
fun AToZButton(categoryName: String, onCategoryClick: (String) -> Unit) {
    val windowInfo = rememberWindowInfo()
    // The category name is uppercased before the title is built from it.
    val text = getCategoryTitle(categoryName.uppercase())
    // Screen readers would read "A-Z" letter by letter, so a title containing "A-Z DRAMA" is
    // announced as "A to Z DRAMA button".
    val contentDescription = text.replace("A-Z", "A to Z") + " button"
    ITVXButton(
        modifier =
        Modifier
            .padding(
                start = if (windowInfo.isTablet) spacing_07 else spacing_05,
                top = spacing_03,
            )
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
            },
        type = ITVXButtonType.Secondary,
        text = text,
    ) {
        // Passes the original name, not the uppercased title.
        onCategoryClick.invoke(categoryName)
    }
}
