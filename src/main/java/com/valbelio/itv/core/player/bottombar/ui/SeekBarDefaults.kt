package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Encapsulates visual configuration for the seek bar.
 *
 * * [primaryColor]: The primary colour of the seek bar.
 * * [secondaryColor]: The secondary colour of the seek bar.
 * * [backgroundColor]: The colour of the background bar.
 * * [seekBarHeight]: The height of the seek bar.
 */
data class SeekBarDefaults(
    val seekBarHeight: Dp,
    val primaryColor: Color,
    val secondaryColor: Color,
    val backgroundColor: Color,
    val clipShape: Shape,
    val markerDefaults: AdMarkerDefaults,
)
