/*
 * Placement block that measures the children with measureWithTextRangeMeasureConstraints and
 * places each returned placeable at its offset.
 */
package unnamed

import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class PlacementLambda(
  private val measurables: List<Measurable>,
  private val predicate: () -> Boolean,
) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(scope: Placeable.PlacementScope) {
    val placementData = measureWithTextRangeMeasureConstraints(measurables, predicate)
    // A null result places nothing, and a null offset lambda places that child at the origin; each
    // offset is computed only when placement runs.
    placementData?.forEach { (placeable, offset) ->
        val finalOffset = offset?.invoke() ?: IntOffset.Zero
        with(scope) {
          // place does not mirror the offset for right-to-left layouts.
          placeable.place(finalOffset)
        }
      }
  }
}
