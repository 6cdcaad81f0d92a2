/*
 * Draws a horizontal rail: a header with the title and an optional view-all link, above a lazily
 * laid out row of tiles. The caller's visibility callbacks are wrapped so that a remembered
 * isItemVisible flag follows the rail's visibility before each event is passed on. That flag, the
 * shared list state and a derived last-visible index go to every ScrollerRowItem. A preview
 * composable builds the rail with four sample tiles inside ItvTheme.
 */
package com.valbelio.itvplayer.tilefactory.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.Spacing_02
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.weight
import com.valbelio.itvplayer.core.ui.tracking.ItemImpression
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.munin.NoOnwardJourney
import com.valbelio.itvplayer.entities.munin.OnwardJourney
import com.valbelio.itvplayer.entities.munin.SubsequentJourney
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.tile.TileData
import kotlin.collections.emptyMap

/**
 * Shows a rail with four tiles and a view-all link, using portrait phone dimensions.
 */
@Composable
fun PreviewScrollerRow() {
    ItvTheme {
        // The empty destinationUrl is passed to the default no-op viewAllRailClick when the link
        // is tapped.
        ScrollerRow(
            id = "1",
            title = "Title",
            viewAllRailLink = OnwardJourney(
                title = "Journey title",
                destinationUrl = ""
            ),
            tiles = listOf(
                TileData(id = "", title = "Tile1", subtitle = "Subtitle", imageUrl = "assets/tokyo.png", feedResult = SpotLight),
                TileData(id = "", title = "Tile2", subtitle = "Subtitle", imageUrl = "assets/tokyo.png", feedResult = SpotLight),
                TileData(id = "", title = "Tile3", subtitle = "Subtitle", imageUrl = "assets/tokyo.png", feedResult = SpotLight),
                TileData(id = "", title = "Tile4", subtitle = "Subtitle", imageUrl = "assets/tokyo.png", feedResult = SpotLight)
            ),
            dimensions = PhoneMode.portrait,
            type = RailType.RAIL_SPOTLIGHT,
            windowInfo = WindowInfo.PHONE,
            itemVisibility = fakeItemVisibility
        )
    }
}

/**
 * A scrolling row component.
 * It has a non-scrolling header showing the row title and an optional
 * link to the whole rail.
 */
@Composable
internal fun ScrollerRow(
    modifier: Modifier = Modifier,
    id: String,
    title: String = "",
    tiles: List<TileData>,
    type: RailType,
    viewAllRailLink: SubsequentJourney? = NoOnwardJourney,
    viewAllRailClick: (String) -> Unit = {},
    tileClick: (FeedResult) -> Unit = {},
    windowInfo: WindowInfo,
    dimensions: TileDimensions,
    itemVisibility: ItemVisibility,
) {
    // Remembered across recompositions, it starts false and changes only through the wrapped
    // callbacks below.
    val isItemVisible = remember { mutableStateOf(false) }

    // Copies the caller's ItemVisibility and wraps both callbacks, so the flag is set before the
    // original callback runs with the same argument.
    val itemVisibility1 = itemVisibility.copy(
        onItemVisible = {
            isItemVisible.value = true
            itemVisibility.onItemVisible(it)
        },
        onItemNoLongerVisible = {
            isItemVisible.value = false
            itemVisibility.onItemNoLongerVisible(it)
        }
    )

    // Only this rail-level impression receives the wrapped callbacks, with an empty map as its
    // third argument.
    ItemImpression(
        id = id,
        itemVisibility = itemVisibility1,
        emptyMap()
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing_03)
    ) {
        // The header uses the same gutter as the LazyRow's contentPadding, so the title lines up
        // with the first tile's left edge.
        Row(
            modifier = Modifier.padding(
                start = dimensions.gutter,
                end = dimensions.gutter
            ),
            horizontalArrangement = Arrangement.spacedBy(Spacing_02),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width the link leaves free, so a long title wraps to
            // two lines and then ellipsizes instead of pushing the link out.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = false) {},
                text = title,
                style = MaterialTheme.typography.subtitle1.bold(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The link shows only for an OnwardJourney; null, NoOnwardJourney or any other
            // SubsequentJourney hides it, and the check smart-casts for title and destinationUrl.
            if (viewAllRailLink is OnwardJourney) {
                Text(
                    modifier = Modifier.clickable {
                        // Only the destination URL is passed back, not the link title.
                        viewAllRailClick(viewAllRailLink.destinationUrl)
                    },
                    text = viewAllRailLink.title,
                    style = MaterialTheme.typography.subtitle1.weight(FontWeight.W500),
                    color = textInteractive,
                    fontSize = 16.sp,
                    maxLines = 1
                )
            }
        }

        val listState = rememberLazyListState()
        // Gives a position within the visible items, not within tiles, and is -1 when nothing is
        // laid out. With three tiles partly on screen it is 2. Readers recompose only when this
        // value changes.
        val lastVisibleItemIndex = remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastIndex } }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(start = dimensions.gutter, end = dimensions.gutter),
            horizontalArrangement = Arrangement.spacedBy(dimensions.outsideSpacing)
        ) {
            // Keys are list positions, so they stay unique even when tile ids repeat, as in the
            // preview. Each tile gets the unwrapped itemVisibility with the shared flag and list
            // state.
            itemsIndexed(tiles, key = { index, _ -> index }) { index, item ->
                ScrollerRowItem(
                    index = index,
                    item = item,
                    dimensions = dimensions,
                    windowInfo = windowInfo,
                    type = type,
                    tileClick = tileClick,
                    itemVisibility = itemVisibility,
                    listState = listState,
                    isItemVisible = isItemVisible,
                    lastVisibleItemIndex = lastVisibleItemIndex
                )
            }
        }
    }
}
