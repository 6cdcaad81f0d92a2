/*
 * Models screen rows as either a rail of tiles or a single banner, and gives each row a random
 * UUID string as its id.
 */
package com.valbelio.itvplayer.tilefactory

import com.valbelio.itvplayer.entities.munin.NoOnwardJourney
import com.valbelio.itvplayer.entities.munin.SubsequentJourney
import com.valbelio.itvplayer.tilefactory.banner.BannerData
import com.valbelio.itvplayer.tilefactory.tile.TileData

import java.util.UUID

sealed class RowType(val id: String) {
    /**
     * The id is made in the superclass constructor call, not in the data class fields, so equals
     * ignores it and two equal Rails still get different ids.
     */
    data class Rail(
        val railType: RailType,
        val title: String? = "",
        val tiles: List<TileData>,
        val onwardJourney: SubsequentJourney = NoOnwardJourney,
    ) : RowType(UUID.randomUUID().toString())

    data class Banner(val bannerData: BannerData) : RowType(UUID.randomUUID().toString())
}
