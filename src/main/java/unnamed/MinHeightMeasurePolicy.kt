/*
 * A measure policy that measures its single child and sizes the layout to it, placing the child at
 * the top-left corner. When the incoming constraints give no minimum height, the child is forced
 * to exactly minHeight.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

private class MinHeightMeasurePolicy(private val minHeight: Dp) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        // A positive incoming minHeight is kept as is, even when it is smaller than this
        // minHeight.
        var constraintsToMeasure =
            if (constraints.minHeight > 0) constraints
            else {
                val minHeightPx = with(scope) { minHeight.roundToPx() }
                // Equal bounds fix the height, ignoring the parent's maxHeight: 48.dp at density 2
                // gives 96 px. The width bounds are left unchanged.
                constraints.copy(minHeight = minHeightPx, maxHeight = minHeightPx)
            }

        val placeable = measurable.measure(constraintsToMeasure)
        return scope.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = { placeable.place(0,0) }
        )
    }
}
