package com.valbelio.itvplayer.tilefactory

import androidx.compose.ui.unit.Dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07

/**
 * Sizes are Dp, so they scale with screen density.
 */
data class TileDimensions(
    val width: Dp,
    val height: Dp,
    val railPadding: Dp,
    val tileSpacing: Dp,
    val insidePadding: Dp,
    val contentInfoPadding: Dp
)

/**
 * Tile size for [columns] tiles across the window: the rail padding on both sides and the spacing
 * between tiles are taken off the width, and the height follows the image's aspect ratio.
 */
fun getTileDimensions(windowInfo: WindowInfo, columns: Int, aspectRatio: AspectRatio): TileDimensions {
    val railPadding = if (windowInfo.isTablet) spacing_07 else spacing_05
    val width = (windowInfo.screenWidth - railPadding * 2 - spacing_02 * (columns - 1)) / columns
    val (w, h) = aspectRatio.value.split("x").mapNotNull { it.toFloatOrNull() }.takeIf { it.size == 2 } ?: listOf(16f, 9f)
    return TileDimensions(width, width * h / w, railPadding, spacing_02, spacing_02, spacing_02)
}
