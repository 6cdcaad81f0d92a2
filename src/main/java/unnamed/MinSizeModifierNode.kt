/*
 * Enforces a minimum width and height on the wrapped layout, and Dp.Unspecified turns either
 * minimum off. Intrinsic queries report the child's value raised to the minimum. Measure lifts the
 * incoming minimum constraint only when the parent left it at zero, capped by the parent's
 * maximum.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class MinSizeModifierNode(
    var minWidth: Dp,
    var minHeight: Dp
) : Modifier.Node(),
    LayoutModifierNode {
    /**
     * Unspecified maps to 0, so coerceAtLeast only raises the child's value when a minimum is set.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int = measurable.minIntrinsicHeight(width)
        .coerceAtLeast(if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int = measurable.maxIntrinsicHeight(width)
        .coerceAtLeast(if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ) = measurable.minIntrinsicWidth(height)
        .coerceAtLeast(if (minWidth != Dp.Unspecified) minWidth.roundToPx() else 0)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ) = measurable.maxIntrinsicWidth(height)
        .coerceAtLeast(if (minWidth != Dp.Unspecified) minWidth.roundToPx() else 0)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Example: 48.dp at density 2 is 96px, and with incoming min 0 and max 80 the child gets
        // min 80. A nonzero incoming min is kept as is, and a negative dp clamps to 0.
        val minWidth = if (minWidth != Dp.Unspecified && constraints.minWidth == 0) {
            minWidth.roundToPx().coerceAtMost(constraints.maxWidth).coerceAtLeast(0)
        } else {
            constraints.minWidth
        }
        val minHeight = if (minHeight != Dp.Unspecified && constraints.minHeight == 0) {
            minHeight.roundToPx().coerceAtMost(constraints.maxHeight).coerceAtLeast(0)
        } else {
            constraints.minHeight
        }
        val placeable = measurable.measure(
            Constraints(
                minWidth = minWidth,
                maxWidth = constraints.maxWidth,
                minHeight = minHeight,
                maxHeight = constraints.maxHeight
            )
        )
        // The layout takes the child's measured size and puts the child at its top-start corner,
        // mirrored in right-to-left layouts.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
