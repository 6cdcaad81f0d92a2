/*
 * Draws a scrollable page of content sections with Compose. TilesRows fills a LazyColumn with the
 * header, an optional banner image, the caller's mapped content, then one row per section chosen
 * by the section's type. SectionRail sizes and draws the rails. Click and impression events flow
 * from the rows back up through the callbacks, and a tile click always reports tracking before
 * selection. Window info is read once and shared by every rail and the region banner. The scroll
 * position lives in the caller's LazyListState.
 */
package com.valbelio.itvplayer.tilefactory

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.tilefactory.banner.AdvertisingBannerData
import com.valbelio.itvplayer.tilefactory.row.AdvertisingBannerRow
import com.valbelio.itvplayer.tilefactory.row.NewsRegionSelectorBannerRow
import com.valbelio.itvplayer.tilefactory.row.Rail
import com.valbelio.itvplayer.tilefactory.row.UpsellBannerRow
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailContainer
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailData
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

/**
 * A page of sections in one vertical list: the [header], the World Cup banner when an image is
 * given (a tap calls [onWcBannerClick]), the [onContentMapped] content (given the sections), then one row per section. A tile
 * click hands on its item ([onItemSelected]) and its tracking ([onContentItemTrack]); a tile that
 * shows is offered for its ad-served content ([onTileClick]) and tracked ([onTileImpression]).
 * An upsell banner calls [onUpsellBannerClick], the news region banner [onRegionSelectorClick].
 * The remaining callbacks belong to rows this list does not draw yet (tabbed rails, the search,
 * settings, back and error buttons of other pages' rows, experiments, tips).
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
fun TilesRows(
    sections: List<SectionType>,
    wcBannerImage: Int?,
    contentDescription: String?,
    header: @Composable () -> Unit,
    onContentMapped: @Composable (List<SectionType>) -> Unit,
    onDestinationClick: (DestinationType) -> Unit,
    onSearchClick: (String?) -> Unit,
    onSettingsClick: () -> Unit,
    onErrorButtonClicked: () -> Unit,
    onImpression: (AdvertisingBannerData) -> Unit,
    onBackClicked: () -> Unit,
    onExposureEvent: (ExperimentFlags) -> Unit,
    lazyListState: LazyListState,
    onTileClick: (PreAdServedTile) -> Unit,
    onItemSelected: (FeedResult) -> Unit,
    onTileImpression: (TileTrackingInfo) -> Unit,
    onContentItemTrack: (TileTrackingInfo) -> Unit,
    onSearchShown: (String, String) -> Unit,
    onTabbedRailCollectionLoad: (Int, Int, TabbedRailData) -> Unit,
    onTipDismissed: (FeedResult) -> Unit,
    onToggleContinueWatchingVisibility: (Int, String, String, String, Int) -> Unit,
    onUpsellBannerClick: () -> Unit = {},
    onRegionSelectorClick: () -> Unit = {},
    onWcBannerClick: () -> Unit = {},
) {
    // Every row is sized from this one window reading, so all rails agree on column counts.
    val info = rememberWindowInfo()
    // The handler is read here because a composition local can only be read during composition,
    // and the banner's onClick lambda runs later.
    val uriHandler = LocalUriHandler.current
    // The state comes from the caller, so the scroll position survives recomposition and the
    // caller can scroll the list itself.
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = lazyListState) {
        // The header is always the first list item. With a banner, the first section is therefore
        // the fourth item; without one, it is the third.
        item { header() }
        // wcBannerImage is a drawable resource id, because it goes to painterResource; when it is
        // null, no banner item is added.
        if (wcBannerImage != null) {
            item {
                Image(
                    painter = painterResource(wcBannerImage),
                    contentDescription = contentDescription,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onWcBannerClick),
                )
            }
        }
        // Gets the whole sections list as one item placed before the section rows.
        item { onContentMapped(sections) }
        // Keys come from section.id, so ids must be unique, or LazyColumn throws on a duplicate
        // key. The index passed to rows counts sections only: the first section gets 0 even though
        // it sits after two or three other items.
        itemsIndexed(sections, key = { _, section -> section.id }) { index, section ->
            when (section) {
                is SectionType.Rail -> SectionRail(section, index, info, onDestinationClick, onTileClick, onItemSelected, onTileImpression, onContentItemTrack)
                is SectionType.PremiumRail -> SectionRail(section.asRail(), index, info, onDestinationClick, onTileClick, onItemSelected, onTileImpression, onContentItemTrack)
                is SectionType.AdvertisingBanner -> AdvertisingBannerRow(
                    title = section.id,
                    banner = section.bannerData,
                    onClick = { uriHandler.openUri(section.bannerData.clickUrl) },
                    onImpression = { onImpression(section.bannerData) },
                )
                is SectionType.TabbedRail -> TabbedRailContainer(
                    rail = section,
                    pageIndex = index,
                    onItemClick = onSearchShown,
                    onTabItemClick = { tabIndex, data -> onTabbedRailCollectionLoad(index, tabIndex, data) },
                    onCategorySelected = onToggleContinueWatchingVisibility,
                    onTileFocus = onTileImpression,
                    onTileClick = {
                        onContentItemTrack(it)
                        onItemSelected(it.item)
                    },
                    onPreAdServed = onTileClick,
                )
                is SectionType.UpsellBanner -> UpsellBannerRow(
                    type = section.upsellBannerType,
                    onClick = onUpsellBannerClick,
                    onFlagsChanged = onExposureEvent,
                )
                // This branch compares by equality rather than by type. A section type that no
                // branch matches draws nothing.
                SectionType.NewsRegionSelectorBanner -> NewsRegionSelectorBannerRow(info = info, onClick = onRegionSelectorClick)
                else -> Unit
            }
            // The spacer follows every section, including one that drew nothing, so an unhandled
            // section still takes spacing_05 of height.
            Spacer(modifier = Modifier.height(spacing_05))
        }
    }
}

/**
 * Works out tile dimensions from the rail type's column count and aspect ratio for the current
 * window, then draws the rail. A PremiumRail reaches here through asRail.
 */
@Suppress("LongParameterList")
@Composable
private fun SectionRail(
    rail: SectionType.Rail,
    index: Int,
    info: WindowInfo,
    onDestinationClick: (DestinationType) -> Unit,
    onTileClick: (PreAdServedTile) -> Unit,
    onItemSelected: (FeedResult) -> Unit,
    onTileImpression: (TileTrackingInfo) -> Unit,
    onContentItemTrack: (TileTrackingInfo) -> Unit,
) {
    // A tile click calls onContentItemTrack before onItemSelected, so tracking is reported before
    // the selection acts. The caller's onTileClick is wired to onPreAdServed, not to tile clicks.
    Rail(
        rail = rail,
        info = info,
        dimensions = getTileDimensions(info, rail.railType.getColumns(info), rail.railType.getAspectRatio()),
        railIndex = index,
        onTileClick = {
            onContentItemTrack(it)
            onItemSelected(it.item)
        },
        onOnwardJourneyClick = onDestinationClick,
        onPreAdServed = onTileClick,
        onTileImpression = onTileImpression,
    )
}
