package com.valbelio.itvplayer.tilefactory.tile

import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

/** What a tile reports to its screen: it was seen, or it was tapped. */
sealed class TileEvent {
    abstract val info: TileTrackingInfo

    data class Impression(override val info: TileTrackingInfo) : TileEvent()
    data class Click(override val info: TileTrackingInfo) : TileEvent()
}
