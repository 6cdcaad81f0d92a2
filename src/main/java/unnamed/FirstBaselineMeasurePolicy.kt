/*
 * Measure policy that places its first child so the child's first baseline sits baselineOffset
 * below the layout's top. When the child reports no baseline, it centres the child vertically
 * instead. The width is the child's, and the height grows to fit the shift.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class FirstBaselineMeasurePolicy(val baselineOffset: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dropping minHeight lets the child take its natural height; the policy then applies the
        // minimum itself.
        val childPlaceable = measurables[0].measure(constraints.copy(minHeight = 0))
        val firstBaseline = childPlaceable[FirstBaseline]
        val height: Int
        val firstBaselineOffset: Int
        if (firstBaseline != AlignmentLine.Unspecified) {
            // Example: baselineOffset 24dp at density 2 gives 48px; a baseline at 30 yields offset
            // 18, so a 40px child needs height 58.
            firstBaselineOffset = baselineOffset.roundToPx() - firstBaseline
            height = maxOf(constraints.minHeight, childPlaceable.height + firstBaselineOffset)
        } else {
            height = maxOf(constraints.minHeight, childPlaceable.height)
            // Without a baseline the child is centred in the remaining height
            val topOffset = Alignment.Center.align(
                IntSize.Zero,
                IntSize(0, height - childPlaceable.height),
                layoutDirection
            )
            // Example: height 100 and child height 60 give a top offset of 20.
            firstBaselineOffset = topOffset.y
        }
        return layout(
            childPlaceable.width,
            height,
            placementBlock = PlaceFirstBaselineLambda(childPlaceable, firstBaselineOffset)
        )
    }
}
