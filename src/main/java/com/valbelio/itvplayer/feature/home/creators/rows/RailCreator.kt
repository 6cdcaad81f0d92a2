/*
 * Turns a targeted container's content section into a rail section of the given rail type. It
 * builds the tiles with the shared TileCreator.
 */
package com.valbelio.itvplayer.feature.home.creators.rows

import com.valbelio.itvplayer.entities.munin.TargetedContainer
import com.valbelio.itvplayer.feature.home.creators.tile.TileCreator
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import javax.inject.Inject

class RailCreator @Inject constructor(private val tileCreator: TileCreator) {

    fun convertToRail(container: TargetedContainer, railType: RailType): SectionType {
        val section = container.content

        // Items for which createTile returns null are skipped, so a rail can have fewer tiles than
        // items, or none at all.
        val tiles = section.items
            .mapNotNull { tileCreator.createTile(it) }

        return SectionType.Rail(railType, section.title, tiles, section.subsequentJourney)
    }
}
