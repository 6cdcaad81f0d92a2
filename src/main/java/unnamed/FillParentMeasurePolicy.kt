/*
 * Measure policy that takes the largest size the incoming constraints allow. It places no children
 * and never measures them.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object FillParentMeasurePolicy : MeasurePolicy {
    val emptyPlacement = EmptyPlacementBlock

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The size is exactly maxWidth by maxHeight, e.g. constraints 0..300 by 0..200 give 300 by
        // 200, whatever the children.
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = emptyPlacement
        )
    }

    // Places nothing.
    object EmptyPlacementBlock : (Placeable.PlacementScope) -> Unit {
        override fun invoke(scope: Placeable.PlacementScope) {
        }
    }
}
