/*
 * Pads the wrapped layout on four sides. It measures the child in constraints shrunk by the total
 * padding, then sizes itself to the child plus padding within the incoming bounds. Finally it
 * places the child offset by the start and top padding.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

class OffsetPaddingModifierNode(
    var startPadding: Dp,
    var topPadding: Dp,
    var endPadding: Dp,
    var bottomPadding: Dp,
    var useRelativePlacement: Boolean
) : Modifier.Node(),
    LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val horizontal = startPadding.roundToPx() + endPadding.roundToPx()
        val vertical = topPadding.roundToPx() + bottomPadding.roundToPx()

        // Example: 8.dp start and end at density 2 give 32px, so an incoming max width of 200
        // becomes 168 for the child.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))

        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            // placeRelative mirrors the x offset in right-to-left layouts, while place always
            // measures it from the left edge.
            if (useRelativePlacement) {
                placeable.placeRelative(startPadding.roundToPx(), topPadding.roundToPx())
            } else {
                placeable.place(startPadding.roundToPx(), topPadding.roundToPx())
            }
        }
    }
}
