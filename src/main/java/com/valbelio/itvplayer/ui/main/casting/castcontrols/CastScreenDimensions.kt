/*
 * Groups one PaddingValues and eleven Dp measurements for the cast screen layout into a data
 * class, so they can be passed and copied as one value.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

data class CastScreenDimensions(
    val screenPadding: PaddingValues,
    val logoSize: Dp,
    val topBarSpacing: Dp,
    val topBarHorizontalSpacing: Dp,
    val playButtonSize: Dp,
    val seekButtonSize: Dp,
    val playButtonSpacing: Dp,
    val controlButtonsHorizontalSpacing: Dp,
    val titleSpacing: Dp,
    val progressBarSpacing: Dp,
    val metaDataSpacing: Dp,
    val liveTagSpacing: Dp,
)
