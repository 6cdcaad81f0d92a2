/*
 * Renders the World Cup latest screen as a list of rails whose header is a hero carousel, shown
 * only when the data has at least one hero item. Window info picks the carousel's top padding and
 * is also handed to the carousel. The caller's view-more and impression callbacks go to the rails,
 * and the other rail callbacks are left as no-ops.
 */
package com.valbelio.itvplayer.feature.worldcup.ui.latest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.herocarousel.HeroCarousel
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupLatestData
import com.valbelio.itvplayer.tilefactory.TilesRows
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

/**
 * A carousel item click passes only its index to onProgrammeClick and drops the item, while focus
 * on an item passes both index and item to onMatchClick.
 */
@Composable
fun LatestContent(
    data: WorldCupLatestData,
    info: WindowInfo,
    onMatchClick: (Int, HeroCarouselItem) -> Unit,
    onProgrammeClick: (Int) -> Unit,
    onRailViewMoreClick: (DestinationType) -> Unit,
    onRailImpression: (TileTrackingInfo) -> Unit,
    onTileImpression: (TileTrackingInfo) -> Unit,
) {
    val dims = createLatestDimensions(windowInfo = info)
    // The scroll position is remembered across recompositions and shared with the rail list
    // through lazyListState.
    val listState = rememberLazyListState()

    // Nothing is shown until there is at least one hero item.
    data.heroItems.takeIf { !it.isNullOrEmpty() }?.let { heroItems ->
        TilesRows(
            sections = data.rails,
            wcBannerImage = null,
            contentDescription = null,
            header = {
                HeroCarousel(
                    items = heroItems,
                    windowInfo = info,
                    onItemClick = { index, _ -> onProgrammeClick(index) },
                    onItemFocused = onMatchClick,
                    modifier = Modifier.padding(top = dims.heroCarouselTopPadding),
                )
            },
            onContentMapped = {},
            onDestinationClick = onRailViewMoreClick,
            onSearchClick = {},
            onSettingsClick = {},
            onErrorButtonClicked = {},
            onImpression = {},
            onBackClicked = {},
            onExposureEvent = {},
            lazyListState = listState,
            onTileClick = {},
            onItemSelected = {},
            onTileImpression = onTileImpression,
            onContentItemTrack = onRailImpression,
            onSearchShown = { _, _ -> },
            onTabbedRailCollectionLoad = { _, _, _ -> },
            onTipDismissed = {},
            onToggleContinueWatchingVisibility = { _, _, _, _, _ -> },
        )
    }
}
