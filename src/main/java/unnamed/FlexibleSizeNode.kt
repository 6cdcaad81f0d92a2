/*
 * Measures the child with loosened constraints along the axes that direction frees, then sizes
 * this node within the incoming constraints. The child is placed at an offset from the alignment
 * function. The properties are vars, so an owner can update the node in place, and the next
 * measure pass reads the new values.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class FlexibleSizeNode(
    var direction: Direction,
    var fillMax: Boolean,
    var alignment: (IntSize, LayoutDirection) -> IntOffset
) : Modifier.Node(), LayoutModifierNode {

    /**
     * Example, Vertical with incoming width 100..300 and height 50..400: the child gets width
     * 100..300 and height 0..400, or height 0..Infinity when fillMax is set.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Drop the minimum in each direction that is not kept, and, when fillMax is set, the
        // maximum as well.
        val newConstraints = Constraints(
            minWidth = if (direction == Direction.Vertical) constraints.minWidth else 0,
            maxWidth =
            if (direction == Direction.Vertical || !fillMax) constraints.maxWidth else Constraints.Infinity,
            minHeight = if (direction == Direction.Horizontal) constraints.minHeight else 0,
            maxHeight =
            if (direction == Direction.Horizontal || !fillMax) constraints.maxHeight else Constraints.Infinity
        )
        // Measure the child at the adjusted constraints.
        val placeable = measurable.measure(newConstraints)
        // Ensure the layout respects the incoming constraints.
        val layoutWidth = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val layoutHeight = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(layoutWidth, layoutHeight) {
            // The size passed is the free space, which is negative on an axis where the child
            // exceeded the incoming maximum and the layout size was clamped.
            val position = alignment(
                IntSize(layoutWidth - placeable.width, layoutHeight - placeable.height),
                layoutDirection
            )
            placeable.place(position)
        }
    }
}
