package com.valbelio.itvplayer.core.ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A gradient from transparent to [color] from the top to the bottom.
 */
fun Modifier.gradient(
    color: Color = Color.Black
): Modifier = this then Modifier.background(
    brush = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent,
            color.copy(alpha = 0.75f),
        ),
    ),
)

/**
 * A diagonal gradient between a list of [colors] from the bottom left to the top right.
 */
fun Modifier.gradientDiagonal(colors: List<Color>): Modifier = this then Modifier.background(
    brush = Brush.linearGradient(
        colors = colors,
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f),
    )
)

/**
 * A gradient from transparent to [color] then back to transparent.
 */
fun Modifier.gradientMiddle(
    color: Color = Color.Black
): Modifier = this then Modifier.background(
    brush = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent,
            color.copy(alpha = 0.75f),
            Color.Transparent,
        ),
    ),
)
