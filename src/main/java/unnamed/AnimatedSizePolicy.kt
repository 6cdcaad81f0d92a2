/*
 * Stacks all children at the top-left corner and sizes itself to the widest and tallest child.
 * Measuring runs every child with the same constraints, folds their sizes, stores that size as the
 * animation scope's target size, and then places the children. The intrinsic sizes follow the same
 * largest-child rule.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastFold
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import kotlin.math.max

private class AnimatedSizePolicy(
    private val animationScope: AnimatedVisibilityScopeImpl,
) : MeasurePolicy {
    /**
     * This stays false until the first lookahead pass and is never reset. After that pass, main
     * passes stop writing targetSize, so only lookahead sizes become the target.
     */
    private var hasLookedAhead = false
    /**
     * Every intrinsic returns the largest child value, or 0 when there are no children.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ) = measurables.maxOfOrNull { it.maxIntrinsicWidth(height) } ?: 0

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ) = measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ) = measurables.maxOfOrNull { it.minIntrinsicWidth(height) } ?: 0

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ) = measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.fastMap {
            it.measure(constraints)
        }

        // Width and height are maximised separately, so they can come from different children. For
        // example, 100x20 and 60x40 give 100x40, and no children give 0x0.
        val maxSize = placeables.fastFold(IntSize.Zero) { max, current ->
            IntSize(
                max(max.width, current.width),
                max(max.height, current.height)
            )
        }
        if (isLookingAhead) {
            hasLookedAhead = true
            animationScope.targetSize.value = maxSize
        } else if (!hasLookedAhead) { // Shortcut with the intermediate size being target size.
            animationScope.targetSize.value = maxSize
        }

        // Each child is placed at the origin, so the children overlap.
        return layout(maxSize.width, maxSize.height) {
            placeables.fastForEach {
                it.place(0, 0)
            }
        }
    }
}
