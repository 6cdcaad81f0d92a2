/*
 * Compose layout callback that measures its one child with the incoming constraints, reports
 * exactly the child's size, and delegates placement to BackLayerPlaceLambda with an alpha derived
 * from the progress state.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Constraints

internal class BackLayerLayoutLambda(
    private val progress: State<Float>,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Alpha falls as progress rises: 0.25 gives 0.75, and 1.2 gives -0.2, which is clamped to
        // 0.
        val backLayerAlpha: Float = (1f - progress.value).coerceIn(0f, 1f)
        val placeable = measurable.measure(constraints)
        return scope.layout(
            placeable.width,
            placeable.height,
            placementBlock = BackLayerPlaceLambda(placeable, backLayerAlpha)
        )
    }
}
