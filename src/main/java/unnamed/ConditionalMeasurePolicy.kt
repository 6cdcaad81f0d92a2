/*
 * Layout policy that takes the full maximum size offered and leaves all child measuring and
 * placing to a PlacementLambda that runs during placement.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ConditionalMeasurePolicy(
  private val predicate: () -> Boolean,
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints):
      MeasureResult {
    // Children are not measured here, and the predicate is handed on unevaluated, so
    // PlacementLambda reads it only when placement runs.
    return layout(width = constraints.maxWidth, height = constraints.maxHeight, placementBlock =
        PlacementLambda(measurables, predicate))
  }
}
