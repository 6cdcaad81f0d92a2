/*
 * Measures one child with the incoming constraints, sizes the layout to that child and places it
 * at the origin, with a z-index that follows the offset state.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class BackLayerMeasurePolicy(val offsetState: State<Float>) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val offset = offsetState.value
        // Maps offset 1..2 onto a z-index of 0..1 and clamps outside that span: offset 1.4 gives
        // 0.4, 0.5 gives 0 and 3 gives 1.
        var progress = offset - 1.0f
        if (progress < 0.0f) {
            progress = 0.0f
        } else if (progress > 1.0f) {
            progress = 1.0f
        }
        val placeable = measurable.measure(constraints)
        val clampedProgress = progress
        return scope.layout(placeable.width, placeable.height) {
            placeable.place(0, 0, clampedProgress)
        }
    }
}
