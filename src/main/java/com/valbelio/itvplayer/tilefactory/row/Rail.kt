/*
 * Draws one horizontal rail of content tiles, with an optional header row above it holding the
 * rail title and an onward-journey link. Rail lays out the header and a LazyRow in an
 * impression-tracked column. Both use the same horizontal padding, which is the rail padding plus
 * the left display cutout. railRowContent builds tracking info for each tile and passes it to the
 * click and impression callbacks. OnwardJourneyLink chooses the spoken description for the link
 * and turns the journey type into the DestinationType that is sent on click. The preview
 * composables at the end build sample data for this layout.
 */
package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.model.munin.OnwardJourney
import com.valbelio.itvplayer.core.model.munin.OnwardJourneyType
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.weight
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.getTileDimensions
import com.valbelio.itvplayer.tilefactory.tile.Tile
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.tracking.TabbedRailTrackingData
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import com.valbelio.itvplayer.tilefactory.tile.tracking.toTrackingType

/**
 * Reports the whole rail once through onRailImpression and each tile through onTileImpression,
 * onTileClick and onPreAdServed. The default state is remembered inside this call, so the scroll
 * position lasts only as long as this composition unless the caller passes its own state.
 */
@Suppress("LongParameterList")
@Composable
fun Rail(
    modifier: Modifier = Modifier,
    rail: SectionType.Rail,
    info: WindowInfo,
    dimensions: TileDimensions,
    railIndex: Int,
    state: LazyListState = rememberLazyListState(),
    showTitle: Boolean = true,
    trackingData: TabbedRailTrackingData? = null,
    onTileClick: (TileTrackingInfo) -> Unit,
    onOnwardJourneyClick: ((DestinationType) -> Unit)? = null,
    onPreAdServed: (PreAdServedTile) -> Unit = {},
    onTileImpression: (TileTrackingInfo) -> Unit = {},
    onRailImpression: (SectionType.Rail) -> Unit = {},
) {

    // The rail id is used both as the rail impression key and as parentId in every tile's tracking
    // info.
    val railId = rail.railId

    // The impression is keyed on railId, and the whole rail object is passed to onRailImpression,
    // not just its id.
    val railImpressionModifier = modifier
        .fillMaxWidth()
        .impression(key = railId, action = { onRailImpression(rail) })

    Column(
        modifier = railImpressionModifier,
        verticalArrangement = Arrangement.spacedBy(spacing_03),
        horizontalAlignment = Alignment.Start,
    ) {
        // This shadows the parameter: the title shows only when the caller allows it and the title
        // is not empty, so showTitle = true with title "" gives false.
        val showTitle = rail.title.isNotEmpty() && showTitle

        // Left display cutout inset, added to the rail padding
        val cutoutPadding = with(LocalDensity.current) {
            // The cutout inset is read in pixels for a fixed left-to-right direction, so it is
            // always the physical left edge, and then converted to dp. For example, 110 px at
            // density 2.75 gives 40 dp.
            WindowInsets
                .displayCutout
                .getLeft(this, LayoutDirection.Ltr)
                .toDp()
        }

        // The row is built whenever an OnwardJourney exists, even if the link inside it is later
        // left out. In that case the row can be empty and still adds one spacing_03 gap to the
        // column.
        if (showTitle || rail.onwardJourney is OnwardJourney) {
            // This padding equals the LazyRow content padding, so the header lines up with the
            // first tile.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensions.railPadding + cutoutPadding),
                horizontalArrangement = Arrangement.spacedBy(spacing_02),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1f lets the title take the free width and pushes the link to the
                // row's end.
                if (showTitle) {
                    Title(modifier = Modifier.weight(1f), rail = rail)
                }
                (rail.onwardJourney as? OnwardJourney)?.takeIf { onwardJourney ->
                    onwardJourney.onwardJourneyType != OnwardJourneyType.TABBED_RAILS_CATEGORY
                }?.let { onwardJourney ->
                    if (onOnwardJourneyClick != null) {
                        // The link is drawn only when the journey is not a TABBED_RAILS_CATEGORY
                        // and the caller supplied a click callback.
                        OnwardJourneyLink(
                            onwardJourney,
                            rail = rail,
                            onOnwardJourneyClick
                        )
                    }
                }
            }
        }

        // The padding is content padding, so the first and last tiles start inset while the tiles
        // can still scroll through the padded area.
        LazyRow(
            modifier = modifier, // the caller's modifier is also applied to the whole list
            state = state,
            contentPadding = PaddingValues(
                horizontal = dimensions.railPadding + cutoutPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensions.tileSpacing),
        ) {
            // Tile clicks and impressions are passed by name because the two callbacks have the
            // same type and could otherwise be swapped.
            railRowContent(
                rail,
                railIndex,
                trackingData,
                dimensions,
                info,
                onPreAdServed,
                onTileClick = onTileClick,
                onTileImpression = onTileImpression
            )
        }
    }
}

/** One tile per item of the rail, each with its tracking info; an ad-served tile is offered for its ad when it shows. */
private fun LazyListScope.railRowContent(
    rail: SectionType.Rail,
    railIndex: Int,
    trackingData: TabbedRailTrackingData?,
    dimensions: TileDimensions,
    info: WindowInfo,
    onPreAdServed: (PreAdServedTile) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
    onTileImpression: (TileTrackingInfo) -> Unit,
) {
    // Items are keyed by tile.id so that item state follows a tile when the list changes. LazyRow
    // rejects duplicate keys, so tile ids must be unique within a rail. position is the zero-based
    // index inside the rail, and parentPosition is the rail's own index.
    itemsIndexed(rail.tiles, key = { _, tile -> tile.id }) { index, tile ->
        val trackingInfo = TileTrackingInfo(
            parentId = rail.railId,
            parentTitle = rail.title,
            parentPosition = railIndex,
            item = tile.item,
            position = index,
            railType = rail.railType.toTrackingType(),
            itemFeed = rail.itemFeed,
            persoRailPosition = rail.persoRailPosition,
            tabbedRailData = trackingData,
        )
        // The effect runs when the item enters composition and again if its id changes. LazyRow
        // drops items that scroll out of view, so scrolling a tile back into view calls
        // onPreAdServed again.
        LaunchedEffect(tile.id) {
            onPreAdServed(PreAdServedTile(rail.railId, tile, rail.railType.getAspectRatio()))
        }
        // Selection is a no-op here. Clicks come through the clickable modifier instead, carrying
        // the same trackingInfo that impressions use.
        Tile(
            data = tile,
            dimensions = dimensions,
            modifier = Modifier.clickable { onTileClick(trackingInfo) },
            info = info,
            type = rail.railType,
            onSelect = {},
            onImpression = { onTileImpression(trackingInfo) },
        )
    }
}

/**
 * Shows the journey title as a single tappable line with a spoken description that names the rail.
 */
@Composable
fun OnwardJourneyLink(
    onwardJourney: OnwardJourney,
    rail: SectionType.Rail,
    onOnwardJourneyClick: (DestinationType) -> Unit
) {
    // COLLECTION and NEWS journeys use the view-all wording. Every other type, such as HOME or
    // REGION_SELECTOR, uses the change-area wording.
    val talkbackStringID = if (
        listOf(
            OnwardJourneyType.COLLECTION,
            OnwardJourneyType.NEWS
        ).contains(onwardJourney.onwardJourneyType)
    ) {
        R.string.talkback_view_all_link
    } else {
        R.string.talkback_change_area_link
    }
    // The rail title is passed as the format argument of the chosen string resource.
    val talkbackString = stringResource(talkbackStringID, rail.title)
    Text(
        text = onwardJourney.title,
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // The spoken description is the formatted talkback string, not the visible journey
                // title.
                contentDescription = talkbackString
            }
            .clickable {
                // A collection is opened with this rail's title, not the journey's title.
                onOnwardJourneyClick(
                    when (onwardJourney.onwardJourneyType) {
                        // For example, the preview's HOME journey reaches the else branch and
                        // becomes Collection("rail title", destinationUrl). Only the NEWS and
                        // REGION_SELECTOR types drop the URL.
                        OnwardJourneyType.NEWS -> DestinationType.News
                        OnwardJourneyType.REGION_SELECTOR -> DestinationType.RegionSelector
                        else -> DestinationType.Collection(rail.title, onwardJourney.destinationUrl)
                    }
                )
            },
        color = textInteractive,
        fontSize = 16.sp,
        maxLines = 1,
        style = MaterialTheme.typography.subtitle1.weight(FontWeight.W500)
    )
}


/**
 * The title wraps to at most two lines and ends with an ellipsis when it is longer.
 */
@Composable
fun Title(modifier: Modifier, rail: SectionType.Rail) {
    Text(
        text = rail.title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.subtitle1.bold()
    )
}

/**
 * All preview tiles share this single sample item.
 */
val previewItem: MyListItem = MyListItem(
    "a123",
    "Archer",
    "synopsis",
    emptyList(),
    "itv",
    "",
    0L,
    Tier.Free,
    ContentType.FILM,
    ccid = "ccid123"
)

/**
 * A 400 dp wide canvas shows how many Standard tiles fit on a phone-width screen.
 */
@Preview(
    showBackground = true,
    device = Devices.PIXEL_4_XL, widthDp = 400
)
@Composable
fun PreviewScrollerRow() {
    ItvTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            modifier = Modifier.padding(32.dp)
        ) {

            // This preview shows both header parts; the click callback does nothing here.
            val info = rememberWindowInfo()
            // The HOME journey type is not filtered out, so the preview shows both the title and
            // the link. The tile dimensions come from the Standard rail's column count and aspect
            // ratio for the current window.
            Rail(
                modifier = Modifier.fillMaxWidth(),
                rail = SectionType.Rail(
                    "sectionid",
                    RailType.Standard,
                    "rail title",
                    previewTileList(),
                    onwardJourney = OnwardJourney(
                        title = "view all",
                        destinationUrl = "https://apiUrl/broadcast/discover/my_list",
                        imageUrl = "url",
                        onwardJourneyType = OnwardJourneyType.HOME,
                    )
                ),
                info = info,
                dimensions = getTileDimensions(info, RailType.Standard.getColumns(info), RailType.Standard.getAspectRatio()),
                railIndex = 0,
                showTitle = true,
                onTileClick = {},
                onOnwardJourneyClick = {}
            )
        }
    }
}

/**
 * The list is remembered so it keeps the same four tiles across recompositions of the preview.
 */
@Composable
fun previewTileList(): SnapshotStateList<TileData> = remember {
    mutableStateListOf(
        TileData(
            previewItem,
            "https://picsum.photos/320/180"
        ),
        TileData(
            previewItem,
            "https://picsum.photos/320/180"
        ),
        TileData(
            previewItem,
            "https://picsum.photos/320/180"
        ),
        TileData(
            previewItem,
            "https://picsum.photos/320/180"
        )
    )
}
