/*
 * Builds grid tiles from programmes for the kids A to Z list, filling in the image, series label,
 * short synopsis and title.
 */
package com.valbelio.itvplayer.feature.home.creators.tile

import android.content.Context
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.tilefactory.tile.TileData
import javax.inject.Inject

class GridTileCreator @Inject constructor(private val context: Context) {

    fun createTile(programme: Programme): TileData =
            TileData(
                    tileContent = programme,
                    imageUrl = programme.imageUrl
                            ?: programme.latestProduction?.imageUrl.orEmpty(),
                    contentInfo = createContentInfo(context, programme.series),
                    description = programme.synopsesShort,
                    availabilityMessage = "",
                    title = programme.title
            )
}
