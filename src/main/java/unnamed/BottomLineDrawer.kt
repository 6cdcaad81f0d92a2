/*
 * Draws a one-dp horizontal line across the full width of the draw area, raised above the bottom
 * edge by a given offset. It can be passed anywhere a DrawScope lambda is expected.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BottomLineDrawer(
    private val bottomOffsetDp: Dp,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val strokeWidth = 1.dp.toPx()
            val halfStroke = strokeWidth / 2

            // Both ends and y are inset by half the stroke so the line stays inside the bounds.
            // For example, a 2 px stroke on a 100 px high area with zero offset gives y = 99.
            val x0 = halfStroke
            val x1 = size.width - halfStroke
            val y = size.height - halfStroke - bottomOffsetDp.toPx()

            drawLine(
                color,
                Offset(x0, y),
                Offset(x1, y),
                strokeWidth
            )
        }
    }
}
