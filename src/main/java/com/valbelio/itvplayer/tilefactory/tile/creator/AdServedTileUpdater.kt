/*
 * Contract for fetching an ad-served tile within a caller's coroutine scope, with optional lambdas
 * that read the current sections and mutable tile list.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.TileData
import kotlinx.coroutines.CoroutineScope

interface AdServedTileUpdater {
    fun onFetchAdServedTile(
        preAdServedTile: PreAdServedTile,
        coroutineScope: CoroutineScope,
        getSections: (() -> List<SectionType>?)? = null,
        getTiles: (() -> MutableList<TileData>?)? = null,
    )
}
