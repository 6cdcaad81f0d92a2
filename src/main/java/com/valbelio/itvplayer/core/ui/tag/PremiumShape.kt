/*
 * Builds a rounded-rectangle outline whose right edge has a V-shaped notch cut into it, for use as
 * a Compose Shape. createOutline hands the layout size to drawPremium, which traces one closed
 * path clockwise from the top-left corner and returns it as a generic outline. The two constructor
 * values are raw pixel lengths, because the density passed to createOutline is never applied.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Only the width of the notch is configurable; its height is always half the shape's height.
 */
internal class PremiumShape(
    private val cornerRadius: Float,
    private val cutoutWidth: Float
) :
    Shape {
    @Suppress("ReturnCount", "CyclomaticComplexMethod")
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The layout direction is ignored, so the notch stays on the right edge in right-to-left
        // layouts too.
        return Outline.Generic(drawPremium(size, cornerRadius))
    }

    /**
     * The cornerRadius parameter shadows the field of the same name, while cutoutWidth is always
     * read from the field.
     */
    fun drawPremium(size: Size, cornerRadius: Float): Path {
        // Each corner arc is drawn inside a square whose side is cornerRadius, so the visible
        // corner radius is cornerRadius / 2.
        return Path().apply {
            reset()
            val w = size.width
            val h = size.height
            // the start
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = 0f,
                    right = cornerRadius,
                    bottom = cornerRadius
                ),
                startAngleDegrees = 180.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            // The top-left arc ends at (cornerRadius / 2, 0), so this line runs along the top edge
            // toward the top-right arc.
            lineTo(
                x = w - cornerRadius,
                y = 0f
            )
            // top right
            arcTo(
                rect = Rect(
                    left = w - cornerRadius,
                    top = 0f,
                    right = w,
                    bottom = cornerRadius
                ),
                startAngleDegrees = -90.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            // right edge
            lineTo(
                x = size.width,
                y = size.height / 4
            )
            // Cut out
            lineTo(
                x = size.width - cutoutWidth,
                y = size.height / 2
            )
            // The notch runs from a quarter to three quarters of the height, for example on a 100
            // x 40 shape with cutoutWidth 10 it goes (100, 10), (90, 20), (100, 30).
            lineTo(
                x = size.width,
                y = size.height / 2 + size.height / 4
            )
            lineTo(x = w, y = cornerRadius)
            // bottom right
            arcTo(
                rect = Rect(
                    left = w - cornerRadius,
                    top = h - cornerRadius,
                    right = w,
                    bottom = h
                ),
                startAngleDegrees = 0.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            // The bottom-right arc ends at (w - cornerRadius / 2, h), so this line runs along the
            // bottom edge toward the bottom-left arc.
            lineTo(x = cornerRadius, y = h)
            // bottom left
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = h - cornerRadius,
                    right = cornerRadius,
                    bottom = h
                ),
                startAngleDegrees = 90.0f,
                sweepAngleDegrees = 90.0f,
                forceMoveTo = false
            )
            // close() then joins the left edge to the first arc's start at (0, cornerRadius / 2).
            lineTo(x = 0f, y = cornerRadius)
            // end
            close()
        }
    }
}
