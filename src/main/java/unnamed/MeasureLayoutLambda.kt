/*
 * Measures a two-slot layout. The back slot is measured first under transformed constraints, and
 * its height is passed to the front slot's content. The layout is then sized to the widest and
 * tallest child, and every child is stacked at the origin.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap

internal class MeasureLayoutLambda(
    private val content: @Composable () -> Unit,
    private val constraintsTransform: (Constraints) -> Constraints,
    private val itemContent: @Composable (Constraints, heroHeight: Float) -> Unit
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // first() throws if the back content emits no layout; only its first child is measured and
        // placed.
        val backPlaceable = subcomposeMeasureScope.subcompose(SubcomposeSlotIds.Back, content)
            .first()
            .measure(constraintsTransform(constraints))
        val heroHeight = backPlaceable.height.toFloat()

        // Front content is composed after the back is measured, so heroHeight is known; it gets
        // the original constraints.
        val contentPlaceables = subcomposeMeasureScope.subcompose(SubcomposeSlotIds.Front) {
            itemContent(constraints, heroHeight)
        }.fastMap { it.measure(constraints) }

        // Example: minWidth 0, back 360 wide, front children 320 and 400 wide, giving a width of
        // 400.
        var width = maxOf(constraints.minWidth, backPlaceable.width)
        var height = maxOf(constraints.minHeight, backPlaceable.height)
        contentPlaceables.fastForEach {
            width = maxOf(width, it.width)
            height = maxOf(height, it.height)
        }
        return subcomposeMeasureScope.layout(width, height) {
            // The back is placed first so front children draw above it.
            backPlaceable.placeRelative(0, 0)
            contentPlaceables.forEach {
                it.placeRelative(0, 0)
            }
        }
    }
}
