/*
 * Draws the rail as a title over a horizontally scrolling row of fixed-width 16:9 images, spaced
 * by spacing_02 in both directions. Each tile's item is cast to WatchNext. Tiles holding anything
 * else still show their image but report neither focus nor clicks. Reported indices are positions
 * in rail.tiles, so they also count those silent tiles.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyYouMightLikeRailDimensions
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.tilefactory.SectionType

/**
 * The "we think you might like" rail's content: its title over a row of its tiles. A tap on a tile
 * that names a programme reports it with its position, as does the tile taking focus.
 */
@Composable
fun YouMightLikeRailContent(
    dimensions: OnwardJourneyYouMightLikeRailDimensions,
    rail: SectionType.Rail,
    info: WindowInfo,
    onTileFocus: (WatchNext, tileIndex: Int) -> Unit,
    onTileClick: (WatchNext, tileIndex: Int) -> Unit,
    onDismiss: () -> Unit,
    isVisible: MutableState<Boolean>,
    onSeeAllClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(spacing_02)) {
        Text(text = rail.title, style = MaterialTheme.typography.subtitle1)
        // LazyRow composes tiles only as they scroll into view.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(spacing_02)) {
            // itemsIndexed gives each tile's position in rail.tiles, and the cast to WatchNext
            // gives null for any other item.
            itemsIndexed(rail.tiles) { index, tile ->
                val programme = tile.item as? WatchNext
                // The height follows from the width, so a 160.dp tile at 16:9 is 90.dp tall.
                // onFocusChanged also fires when focus is lost, so the isFocused check reports
                // only gains. onClick is null for tiles that are not WatchNext.
                ItvxImage(
                    url = tile.imageUrl,
                    modifier = Modifier
                        .width(dimensions.tileWidth)
                        .aspectRatio(16f / 9f)
                        .onFocusChanged { if (it.isFocused && programme != null) onTileFocus(programme, index) },
                    contentDescription = tile.contentDescription,
                    onClick = programme?.let { { onTileClick(it, index) } },
                )
            }
        }
    }
}
