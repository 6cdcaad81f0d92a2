/*
 * Stacks all children at the same spot across the full available width, and picks a height from
 * their baselines and sizes. The measuring loop records the smallest first baseline, the largest
 * last baseline and the tallest child. One of two SnackbarKt Dp values is chosen by whether those
 * baselines differ and is rounded to pixels. The layout height is the larger of that value and the
 * tallest child.
 */
package unnamed

import androidx.compose.material.SnackbarKt
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object BaselineOverlayMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeableLists = ArrayList<Placeable>(measurables.size)
        var maxChildHeight = 0
        // Int.MIN_VALUE is also the value Compose uses for AlignmentLine.Unspecified, so if no
        // child reports a baseline the height check below treats it as unspecified.
        var firstBaselineMin = Int.MIN_VALUE
        var lastBaselineMax = Int.MIN_VALUE
        measurables.forEach {
            val placeable = it.measure(constraints)
            placeableLists.add(placeable)
            if (
                placeable[FirstBaseline] != AlignmentLine.Unspecified &&
                (firstBaselineMin == Int.MIN_VALUE || placeable[FirstBaseline] < firstBaselineMin)
            ) {
                firstBaselineMin = placeable[FirstBaseline]
            }
            if (
                placeable[LastBaseline] != AlignmentLine.Unspecified &&
                (lastBaselineMax == Int.MIN_VALUE || placeable[LastBaseline] > lastBaselineMax)
            ) {
                lastBaselineMax = placeable[LastBaseline]
            }
            maxChildHeight = maxOf(maxChildHeight, placeable.height)
        }

        // The minimum height depends on whether the first and last baselines differ.
        val measuredLayoutHeight =
            if (
                firstBaselineMin != lastBaselineMax &&
                firstBaselineMin != AlignmentLine.Unspecified &&
                lastBaselineMax != AlignmentLine.Unspecified
            ) SnackbarKt.i else SnackbarKt.h
        val requiredLayoutHeight = maxChildHeight

        val layoutHeight = maxOf(
            measuredLayoutHeight.roundToPx(),
            // We can't be smaller than __any__ child.
            requiredLayoutHeight
        )

        return layout(constraints.maxWidth, layoutHeight) {
            placeableLists.forEach {
                // Children are centred with integer division, so height 57 and a child of 40 gives
                // y = 8, and later children draw over earlier ones.
                it.placeRelative(
                    x = 0,
                    y = (layoutHeight - it.height) / 2
                )
            }
        }
    }

}
