/*
 * Copies a tile's tracking info, plus the container the tile sits in, into the tracking event
 * model.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import javax.inject.Inject

/**
 * The tracked form of a tile: its rail (id, title, position), item, position and rail type.
 */
class TileTrackingDataCreator @Inject constructor() {

    /**
     * A field-for-field copy with no checks: the parent id, title and position become the rail's,
     * the item becomes feedResult, and only tileContainerType comes from the caller rather than
     * from the info.
     */
    fun create(tileTrackingInfo: TileTrackingInfo, tileContainerType: TileContainerType): TileTrackingData =
        TileTrackingData(
            railId = tileTrackingInfo.parentId,
            railTitle = tileTrackingInfo.parentTitle,
            railPosition = tileTrackingInfo.parentPosition,
            feedResult = tileTrackingInfo.item,
            position = tileTrackingInfo.position,
            railType = tileTrackingInfo.railType,
            tileContainerType = tileContainerType,
            itemFeed = tileTrackingInfo.itemFeed,
        )
}
