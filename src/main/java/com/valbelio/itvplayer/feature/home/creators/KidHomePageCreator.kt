/*
 * Builds the kids home page entity. Continue-watching items become tiles through TileCreator, and
 * every child programme becomes a grid tile with series info through GridTileCreator.
 */
package com.valbelio.itvplayer.feature.home.creators

import com.valbelio.itvplayer.feature.home.ChildUiContent
import com.valbelio.itvplayer.feature.home.HomePageUiEntity
import com.valbelio.itvplayer.feature.home.creators.tile.GridTileCreator
import com.valbelio.itvplayer.feature.home.creators.tile.TileCreator
import com.valbelio.itvplayer.home.HomePageContent
import javax.inject.Inject

class KidHomePageCreator @Inject constructor(
    private val tileCreator: TileCreator,
    private val gridTileCreator: GridTileCreator
) {

    fun convertToPage(response: HomePageContent.ChildrenData): HomePageUiEntity {
        // A null anywhere along the continue-watching path yields an empty list, and items for
        // which createTile returns null are dropped.
        val continueWatching =
            response.continueWatching?.content?.items?.mapNotNull { tileCreator.createTile(it) } ?: emptyList()
        val aToZ = response.childContent.map { gridTileCreator.createTile(it) }
        val childContent = ChildUiContent(
            continueWatching,
            aToZ
        )
        // The first two lists are left empty and the flag is set to true, so all kids content
        // travels in childContent.
        return HomePageUiEntity(emptyList(), emptyList(), true, childContent)
    }
}
