/*
 * Groups seven Dp-based measurements for the cast mini controls, from bar height and image size to
 * progress bar height, into one data class.
 */
package com.valbelio.itvplayer.ui.main.casting.castminicontrols

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

data class CastMiniControlsDimensions(
    val height: Dp,
    val imageSize: DpSize,
    val logoSize: Dp,
    val logoSpacing: Dp,
    val titleAndMetadataSpacing: Dp,
    val controlButtonsSpacing: Dp,
    val progressbarHeight: Dp,
)
