/*
 * Lays out the news region picker as one lazy vertical grid whose column count follows the window.
 * The grid holds a full-width title, one tile per region, and then either a bottom spacer or a
 * full-width separator followed by a sign-in box. The composable reads the view model's ui state
 * directly and hands region and sign-in clicks back to it by method reference. The LazyGridScope
 * extensions only add items, and the order they are called in the builder is the order on screen.
 * One spacing strategy, computed from the window info, sets the margins, gaps and paddings of
 * every item.
 */
package com.valbelio.itvplayer.feature.categories.newsregionpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.model.feed.Region
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.newsBrandPrimary
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import unnamed.NewsRegionSeparator
import unnamed.NewsRegionSignInBox

/**
 * The news region picker: a heading, the regions (a list on phones, a grid elsewhere) and, for a
 * signed-out user, a separator and a box asking them to sign in.
 */
@Composable
fun NewsRegionPickerScreen(viewModel: NewsRegionPickerViewModel) {
    val windowInfo = rememberWindowInfo()
    // Computed again on each recomposition from the current window info, so a rotation picks up
    // the new margins.
    val spacingStrategy = determineSpacing(windowInfo)
    val uiState = viewModel.uiState
    // Only the SignedOut status shows the sign-in section; any other status hides it and gives the
    // region list a bottom spacer instead.
    val showSignIn = uiState.status is UserStatus.SignedOut
    LazyVerticalGrid(
        columns = GridCells.Fixed(
            when {
                // Phones get one column even in landscape, because this check comes first.
                windowInfo.isSmartphone -> 1
                // Other devices get three columns in landscape and two in portrait; seven regions
                // on a landscape tablet fill rows of 3, 3 and 1.
                windowInfo.isLandscape -> 3
                else -> 2
            },
        ),
        modifier = Modifier.fillMaxSize().padding(horizontal = spacingStrategy.screenMargin),
        horizontalArrangement = Arrangement.spacedBy(spacingStrategy.regionItemsInternalPadding),
        verticalArrangement = Arrangement.spacedBy(spacingStrategy.regionItemsInternalPadding),
    ) {
        // Added first, so the title is the top item, spanning the full width above the regions.
        selectAreaText(spacingStrategy)
        // Both branches add the same items; the visible difference comes from the column count
        // above and the phone text style in regionItems.
        if (windowInfo.isSmartphone) {
            mobileRegionList(windowInfo, spacingStrategy, showSignIn, uiState.regions, viewModel::onRegionClick)
        } else {
            tabletRegionGrid(windowInfo, spacingStrategy, showSignIn, uiState.regions, viewModel::onRegionClick)
        }
        // Added after the regions, so the separator and the sign-in box sit at the end of the
        // scroll.
        if (showSignIn) {
            separator(spacingStrategy)
            signInBox(spacingStrategy, viewModel::onSignInButtonClick)
        }
    }
}

/**
 * Adds the screen title as one item spanning every column, padded from the toolbar above and from
 * the regions below.
 */
fun LazyGridScope.selectAreaText(spacingStrategy: NewsRegionSelectorSpacingStrategy) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        Text(
            modifier = Modifier.padding(
                top = spacingStrategy.toolbarToTitleSpacing,
                bottom = spacingStrategy.titleToGridSpacing,
            ),
            text = stringResource(id = R.string.region_selector_title),
            color = textPrimary,
            style = MaterialTheme.typography.h5,
        )
    }
}

/**
 * Phone entry point; passes every argument on to regionItems unchanged.
 */
fun LazyGridScope.mobileRegionList(
    windowInfo: WindowInfo,
    spacingStrategy: NewsRegionSelectorSpacingStrategy,
    showSignIn: Boolean,
    regions: List<Region>,
    onRegionClick: (Region) -> Unit,
) = regionItems(windowInfo, spacingStrategy, showSignIn, regions, onRegionClick)

/**
 * Tablet entry point; passes every argument on to regionItems, so it adds the same items as
 * mobileRegionList.
 */
fun LazyGridScope.tabletRegionGrid(
    windowInfo: WindowInfo,
    spacingStrategy: NewsRegionSelectorSpacingStrategy,
    showSignIn: Boolean,
    regions: List<Region>,
    onRegionClick: (Region) -> Unit,
) = regionItems(windowInfo, spacingStrategy, showSignIn, regions, onRegionClick)

/** One tile a region; the last row keeps the screen margin below it when no sign-in box follows. */
private fun LazyGridScope.regionItems(
    windowInfo: WindowInfo,
    spacingStrategy: NewsRegionSelectorSpacingStrategy,
    showSignIn: Boolean,
    regions: List<Region>,
    onRegionClick: (Region) -> Unit,
) {
    // Keys come from region names, which must be unique in the list because a lazy grid rejects
    // duplicate keys; stable keys also keep each item's state with its own region when the list
    // changes.
    items(regions, key = { it.name }) { region ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(newsBrandPrimary)
                .clickable { onRegionClick(region) }
                .padding(
                    horizontal = spacingStrategy.regionNameHorizontalPadding,
                    vertical = spacingStrategy.regionItemsInternalPadding,
                ),
        ) {
            // The region's title goes above its area, and the area text is smaller on phones
            // (body2) than on other devices (body1).
            Text(text = region.title, color = textPrimary, style = MaterialTheme.typography.subtitle1)
            Text(
                text = region.area,
                color = textPrimary,
                style = if (windowInfo.isSmartphone) MaterialTheme.typography.body2 else MaterialTheme.typography.body1,
            )
        }
    }
    // When no sign-in box follows, a full-width spacer the height of the screen margin keeps the
    // last row off the bottom edge.
    if (!showSignIn) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(spacingStrategy.screenMargin))
        }
    }
}

/**
 * Adds the separator between the regions and the sign-in box as a full-width item.
 */
fun LazyGridScope.separator(spacingStrategy: NewsRegionSelectorSpacingStrategy) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        NewsRegionSeparator(spacingStrategy)
    }
}

/**
 * Adds the sign-in box as a full-width item; its sign-in action calls onSignInClick.
 */
fun LazyGridScope.signInBox(spacingStrategy: NewsRegionSelectorSpacingStrategy, onSignInClick: () -> Unit) {
    item(span = { GridItemSpan(maxLineSpan) }) {
        NewsRegionSignInBox(spacingStrategy, onSignInClick)
    }
}
