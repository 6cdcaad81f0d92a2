/*
 * Measure-result factory for a lazy layout: it pads the reported content size by the x and y
 * offsets, clamps the result to the constraints, and hands the placement block through unchanged.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class LazyLayoutMeasureBlock(
  private val measureScope: LazyLayoutMeasureScope,
  private val constraints: Constraints,
  private val x: Int,
  private val y: Int
) : (Int, Int, (Placeable.PlacementScope) -> Unit) -> MeasureResult {

  /**
   * Example: reported width 300 with x 16 and maxWidth 310 gives 310; no alignment lines are
   * reported.
   */
  override fun invoke(
    reportedWidth: Int,
    reportedHeight: Int,
    placement: (Placeable.PlacementScope) -> Unit
  ): MeasureResult =
    measureScope.layout(
      width = constraints.constrainWidth(reportedWidth + x),
      height = constraints.constrainHeight(reportedHeight + y),
      alignmentLines = emptyMap(),
      placementBlock = placement
    )
}
