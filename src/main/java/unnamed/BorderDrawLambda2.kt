/*
 * Builds the cached border drawing for a border modifier node. It checks the width and drawing
 * area, turns the width into a whole-pixel stroke, and insets the border rectangle by half that
 * stroke so the stroke stays inside the bounds. It then hands off to a drawing routine picked by
 * the kind of outline the node's shape produces.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.drawContentWithoutBorder
import androidx.compose.foundation.drawRectBorder
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil
import kotlin.math.min

class BorderDrawLambda2(val node: BorderModifierNode) : (CacheDrawScope) -> Any {
    override fun invoke(receiver: CacheDrawScope): Any {
        // Without a usable width or drawing area only the content is drawn
        if (!(with(receiver) { node.width.toPx() } >= 0.0f && receiver.size.minDimension > 0.0f)) {
            return receiver.drawContentWithoutBorder()
        }
        // Stroke width, capped at half the smaller side
        val strokeWidthPx = min(
            with(receiver) {
                // Hairline maps to exactly one pixel; any other width is rounded up to whole
                // pixels before the cap applies.
                if (node.width != Dp.Hairline) {
                    ceil(node.width.toPx())
                } else {
                    1.0f
                }
            },
            ceil(receiver.size.minDimension / 2.0f)
        )
        val halfStroke = strokeWidthPx / 2.0f
        // inset by half the stroke width
        val rectTopLeftOffset = Offset(halfStroke, halfStroke)
        // Example: a 10px width on a 15x40 box is capped to ceil(7.5) = 8px, giving a 7x32
        // rectangle at offset (4, 4).
        val rectSize = Size(
            receiver.size.width - strokeWidthPx,
            receiver.size.height - strokeWidthPx
        )
        // Flag passed to every border routine; true when two strokes would overlap across the
        // smaller side, as in the example above where 16 > 15.
        val containerState = 2.0f * strokeWidthPx > receiver.size.minDimension

        val outline = node.shape.createOutline(receiver.size, receiver.layoutDirection, receiver)
        // The when covers all three Outline kinds; the generic path gets the outline itself and no
        // inset rectangle.
        return when (outline) {
            is Outline.Generic -> node.drawGenericBorder(
                receiver,
                node.brush,
                outline,
                containerState,
                strokeWidthPx
            )
            is Outline.Rounded -> node.drawRoundRectBorder(
                receiver,
                node.brush,
                outline,
                rectTopLeftOffset,
                rectSize,
                containerState,
                strokeWidthPx
            )
            is Outline.Rectangle -> receiver.drawRectBorder(
                node.brush,
                rectTopLeftOffset,
                rectSize,
                containerState,
                strokeWidthPx
            )
        }
    }
}
