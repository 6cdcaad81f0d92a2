/*
 * Gives subclasses control of the constraints their child is measured with. measureContent
 * supplies them, and shouldConstrain decides whether they are first clamped into the incoming
 * constraints. The node then takes exactly the child's measured size and places it at the origin.
 * Intrinsic queries pass straight to the child and consult neither hook.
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrain

@Suppress("ModifierNodeInheritance")
abstract class SizeDelegatingModifierNode :
    Modifier.Node(),
    LayoutModifierNode {

    abstract fun shouldConstrain(): Boolean

    /**
     * Implementations must not measure the measurable themselves, because measure then measures it
     * once and Compose allows only one measurement per pass.
     */
    abstract fun measureContent(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints

    final override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Compute the constraints the content is measured with.
        val constrainedSize = measureContent(measurable, constraints)
        // Measure the content, kept within the incoming constraints when required.
        val measuredContent = measurable.measure(
            when {
                // Example: incoming width 0..200 and content constraints fixed at 300 give
                // 200..200; without clamping, the child is measured at 300.
                shouldConstrain() -> constraints.constrain(constrainedSize)
                else -> constrainedSize
            }
        )
        // Layout the modifier at the size the child used.
        return layout(measuredContent.width, measuredContent.height) {
            // Place the content at the origin.
            measuredContent.placeRelative(IntOffset.Zero)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}
