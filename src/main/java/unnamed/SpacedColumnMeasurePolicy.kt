/*
 * Stacks children vertically so that spacings[i] sets the distance from the previous child's last
 * baseline to child i's first baseline. For the first child, the distance is measured from the top
 * edge. Each child gets only the extra gap it needs to reach that distance, and the y values are
 * then applied by ColumnPlacer.
 */
package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.compose.ui.util.fastMapTo

class SpacedColumnMeasurePolicy(val spacings : List<Dp>): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Children are measured with constrained width and unconstrained height.
        val childConstraints = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        // spacings must have an entry for every measurable.
        val placeables = measurables.fastMapTo(ArrayList<Placeable>(measurables.size)) { it.measure(childConstraints) }
        // The layout is as wide as its widest child, or 0 when there are no children.
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val positions = Array(placeables.size) { 0 }
        var y = 0
        var previousAlignment: Int? = null
        placeables.fastForEachIndexed { index, placeable ->
            val yOffset = if (index > 0) previousAlignment!! else 0
            // The gap is never negative. For example, spacing 24px, first baseline 14 and a
            // previous child ending 4px below its last baseline give an offset of 6.
            val alignOffset =
                Math.max(0, spacings[index].roundToPx() - placeable[FirstBaseline] - yOffset)
            positions[index] = alignOffset + y
            y += placeable.height + alignOffset
            // This is the space below the last baseline, which counts toward the next child's
            // spacing.
            previousAlignment = placeable.height - placeable[LastBaseline]
        }
        // The height is the sum of all child heights and the gaps added between them.
        return layout(width, y, placementBlock = ColumnPlacer(placeables, positions))
    }
}
