/*
 * Adds one lazy-list item per section, rendering each Rail section through the Rail composable
 * with the tile dimensions mapped from its rail type and passing the tracking, ad and destination
 * callbacks through. Other section types yield an empty item, and an optional spacer follows
 * rails.
 */
package com.valbelio.itvplayer.tilefactory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.tilefactory.row.Rail
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

fun LazyListScope.multipleRails(
    windowInfo: WindowInfo,
    sections: List<SectionType>,
    railTypeMap: Map<RailType, TileDimensions>,
    spacerHeight: Dp? = null,
    onPreAdServedTile: (PreAdServedTile) -> Unit,
    onTileTrackingInfo: (TileTrackingInfo) -> Unit,
    onItemTrackingInfo: (TileTrackingInfo) -> Unit = {},
    onDestinationSelected: ((DestinationType) -> Unit)? = null,
) {
    // Section ids serve as keys, so they must be unique; rails of the same type share a content
    // type, which lets their compositions be reused.
    itemsIndexed(
        items = sections,
        key = { _, section -> section.id },
        contentType = { _, section ->
            if (section is SectionType.Rail) section.railType else null
        },
    ) { index, section ->
        if (section is SectionType.Rail) {
            val currentRailSection: SectionType.Rail = section
            // Throws if railTypeMap lacks this rail type, so the map must cover every rail type in
            // sections.
            val tileDimensions = railTypeMap[currentRailSection.railType]!!
            Rail(
                rail = currentRailSection,
                info = windowInfo,
                dimensions = tileDimensions,
                railIndex = index,
                onTileClick = onTileTrackingInfo,
                onOnwardJourneyClick = onDestinationSelected,
                onPreAdServed = onPreAdServedTile,
                onTileImpression = onItemTrackingInfo,
            )
            // Space between rails, but not after the last one
            if (spacerHeight != null && index < (sections.size - 1)) {
                // With three sections, indices 0 and 1 get a spacer and index 2 does not.
                Spacer(modifier = Modifier.height(height = spacerHeight))
            }
        }
    }
}
