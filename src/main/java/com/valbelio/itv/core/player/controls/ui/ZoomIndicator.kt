/*
 * Draws a zoom indicator on a canvas that fills its modifier: a narrow gray bar whose opacity
 * rises from left to right, then a translucent 4 dp outline traced around the whole canvas.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Used as a zero dp offset, so the outline starts at the canvas origin.
 */
private const val initialIndex = 0
val transparentBorder = Color(0x40FFFFFF)

@Composable
fun ZoomIndicator(modifier: Modifier = Modifier) {
    // The bar is drawn before the outline, so the outline paints over it where they overlap; the
    // bar's 10 by 600 dp size is fixed rather than taken from the canvas.
    Canvas(
        modifier = modifier.fillMaxSize(),
        onDraw = {
            drawRect(
                brush = Brush.horizontalGradient(
                    0.0f to Color.Gray.copy(alpha = 0.2f),
                    0.7f to Color.Gray.copy(alpha = 0.5f),
                    1.0f to Color.Gray.copy(alpha = 0.7f),
                ),
                size = Size(10.dp.toPx(), 600.dp.toPx()),
            )
            drawRect(
                color = transparentBorder,
                topLeft = Offset(
                    x = initialIndex.dp.toPx(),
                    y = initialIndex.dp.toPx(),
                ),
                size = size,
                style = Stroke(width = 4.dp.toPx()),
            )
        },
    )
}
