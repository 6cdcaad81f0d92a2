/*
 * Bundles a tile's data and aspect ratio with an optional sectionAndRailId, area and category, the
 * last two defaulting to null.
 */
package com.valbelio.itvplayer.tilefactory.tile

import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.ui.image.AspectRatio

data class PreAdServedTile(
    val sectionAndRailId: String?,
    val tileData: TileData,
    val aspectRatio: AspectRatio,
    val area: Area? = null,
    val category: String? = null,
)
