/*
 * Acts as a content-draw callback that draws the content and then a rounded border in one of three
 * modes. Filled mode paints the full rounded rect. Otherwise, a corner radius below minRadius gets
 * a clipped band of width inset, and larger radii get a stroked outline.
 */
package unnamed

import androidx.compose.foundation.shrink
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Draws the content and then a rounded border, either filled or stroked.
 */
class BorderDrawLambda(
    val isFilled: Boolean,
    val brush: Brush,
    val cornerRadius: CornerRadius,
    val minRadius: Float,
    val inset: Float,
    val strokeOffset: Offset,
    val strokeSize: Size,
    val stroke: Stroke,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (isFilled) {
            scope.drawRoundRect(brush = brush, cornerRadius = cornerRadius)
        } else {
            if (cornerRadius.x < minRadius) {
                // Corners too tight for a stroke: fill the rounded rect outside the inner area.
                val right = scope.size.width - inset
                val bottom = scope.size.height - inset
                // ClipOp.Difference cuts out the inner rectangle, so only the edge band is
                // painted. For example, a 100x40 size with inset 2 paints only outside the
                // rectangle from (2,2) to (98,38).
                scope.clipRect(inset, inset, right, bottom, ClipOp.Difference) {
                    drawRoundRect(brush = brush, cornerRadius = cornerRadius)
                }
            } else {
                // Where the stroke sits comes entirely from strokeOffset and strokeSize, not from
                // the scope's size.
                scope.drawRoundRect(
                    brush = brush,
                    topLeft = strokeOffset,
                    size = strokeSize,
                    cornerRadius = shrink(cornerRadius, minRadius),
                    style = stroke
                )
            }
        }
    }
}
