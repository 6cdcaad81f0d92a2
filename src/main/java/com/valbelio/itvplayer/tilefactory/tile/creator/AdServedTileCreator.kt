package com.valbelio.itvplayer.tilefactory.tile.creator

import com.valbelio.itvplayer.core.model.feed.AdservedFeedResult
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.tilefactory.tile.TileData

/** Builds the tile for an ad-served slot once its content is known, or null when there is none. */
interface AdServedTileCreator {
    suspend fun getAdServedTile(adServedFeedResult: AdservedFeedResult, aspectRatio: AspectRatio): TileData?
}
