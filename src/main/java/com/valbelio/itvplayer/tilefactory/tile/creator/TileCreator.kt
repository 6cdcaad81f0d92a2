package com.valbelio.itvplayer.tilefactory.tile.creator

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.tilefactory.tile.TileData

/** Builds the tile a feed item shows as, or null when the item has no tile. */
interface TileCreator {
    fun createTile(feedResult: FeedResult): TileData?
}
