/*
 * Computes the column slots of a vertical staggered grid from the incoming width. Horizontal
 * content padding and spacing are converted to pixels, the cells decide each column's width, and
 * the arrangement turns those widths into start positions. The positions and sizes arrays are
 * returned together as LazyStaggeredGridSlots.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class StaggeredGridSlotsMeasure(
  private val contentPadding: PaddingValues,
  private val cells: StaggeredGridCells,
  private val arrangement: Arrangement.Horizontal,
) : Function2<Density, Constraints, LazyStaggeredGridSlots?> {
  override fun invoke(density: Density, constraints: Constraints): LazyStaggeredGridSlots? {
    val maxWidth = constraints.maxWidth
    // An unbounded width cannot be split into columns, so that case goes to Preconditions.fail and
    // then returns null.
    if (maxWidth != Int.MAX_VALUE) {
      // Padding and arrangement always use left-to-right, so positions are computed as if the
      // layout ran left-to-right.
      val paddingStart = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
      val paddingEnd = contentPadding.calculateEndPadding(LayoutDirection.Ltr)
      // Start and end padding are summed in dp and rounded once: at density 2, 16dp plus 16dp is
      // 64px, so a 1000px max width leaves 936px for cells.
      val horizontalPadding = paddingStart + paddingEnd
      val totalHorizontalPadding = with(density) { horizontalPadding.roundToPx() }
      val availableWidth = maxWidth - totalHorizontalPadding
      // Spacing is rounded to whole pixels before the cells and arrangement use it; 8dp at density
      // 2 gives 16px.
      val spacingPx = with(density) { arrangement.spacing.roundToPx() }
      val crossAxisCellSizes = with(cells) {
        density.calculateCrossAxisCellSizes(availableWidth, spacingPx)
      }
      // arrange fills this array with one start offset per cell size, so both arrays have equal
      // length.
      val crossAxisPositions = IntArray(crossAxisCellSizes.size)
      with(arrangement) {
        density.arrange(availableWidth, crossAxisCellSizes,
            LayoutDirection.Ltr, crossAxisPositions)
      }
      return LazyStaggeredGridSlots(crossAxisPositions, crossAxisCellSizes)
    }
    Preconditions.fail("""LazyVerticalStaggeredGrid's width should be bound by parent.""")
    return null
  }
}
