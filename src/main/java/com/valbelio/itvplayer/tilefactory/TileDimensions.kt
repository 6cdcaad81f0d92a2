package com.valbelio.itvplayer.tilefactory

import androidx.compose.ui.unit.Dp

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
