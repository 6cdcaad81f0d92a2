/*
 * Holds an ad marker's look: colours for its watched and unwatched states, its size and its shape.
 */
package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class AdMarkerDefaults(
    val watchedColor: Color,
    val unWatchedColour: Color,
    val size: Dp,
    val shape: Shape
)
