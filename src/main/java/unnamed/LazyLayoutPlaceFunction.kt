/*
 * Builds a lazy layout's measure result from a content width and height and a placement block. It
 * adds fixed offsets to the size, clamps the result to the constraints, and passes it to the
 * scope's layout call.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

// Lays out the given size plus the extra width and height, kept within the constraints.
class LazyLayoutPlaceFunction(
    val scope: LazyLayoutMeasureScope,
    val constraints: Constraints,
    val xOffset: Int,
    val yOffset: Int
) : Function3<Int, Int, Function1<Placeable.PlacementScope, Unit>, MeasureResult> {

    override fun invoke(p1: Int, p2: Int, p3: Function1<Placeable.PlacementScope, Unit>): MeasureResult {
        // For example, p1 100 with xOffset 16 gives 116, which becomes 110 if maxWidth is 110 or
        // 150 if minWidth is 150.
        val width = constraints.constrainWidth(p1 + xOffset)
        val height = constraints.constrainHeight(p2 + yOffset)
        val alignmentLines: Map<AlignmentLine, Int> = emptyMap()
        // No alignment lines are reported, and p3 runs later in the placement phase.
        return scope.layout(width, height, alignmentLines, p3)
    }
}
