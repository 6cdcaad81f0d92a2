/*
 * Measures one child and makes the layout tall enough that the child's first baseline sits
 * topPadding below the top edge. Placement is handed to PlaceAtOffset with the computed vertical
 * offset. A child with no first baseline goes to CoroutineErrors.fail instead.
 */
package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class BaselineMeasureLambda(val topPadding: Dp) : (MeasureScope, Measurable, Constraints) -> MeasureResult? {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult? {
        val placeable = measurable.measure(constraints)
        val baseline = placeable.get(FirstBaseline)
        // Int.MIN_VALUE is what get returns when the child reports no first baseline.
        if (baseline != Int.MIN_VALUE) {
            // Example: topPadding rounds to 24px and the baseline is at 18px, so the offset is
            // 6px. It turns negative when the baseline lies below the padding, which shifts the
            // child up.
            val placementOffset = scope.roundToPx(topPadding) - baseline
            // The offset is added to the child height, e.g. 6 + 40 = 46px.
            val layoutHeight = placementOffset + placeable.height
            return scope.layout(
                width = placeable.width,
                height = layoutHeight,
                placementBlock = PlaceAtOffset(placeable, placementOffset)
            )
        }
        CoroutineErrors.fail("Check failed.")
        return null
    }
}
