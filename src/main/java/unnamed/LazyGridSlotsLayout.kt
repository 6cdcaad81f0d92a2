/*
 * Computes column widths and x positions for a vertical lazy grid from the incoming constraints.
 * It subtracts the horizontal content padding, lets the GridCells policy split the remaining width
 * into cell sizes, and lets the horizontal arrangement place them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class LazyGridSlotsLayout(
    val contentPadding: PaddingValues,
    val cells: GridCells,
    val arrangement: Arrangement.Horizontal
) : (Density, Constraints) -> LazyGridSlots? {
    override operator fun invoke(density: Density, constraints: Constraints): LazyGridSlots? {
        // An unbounded width cannot be split into cells, so this reports the problem through
        // Preconditions.fail; null is returned only if that call returns.
        if (constraints.maxWidth == Constraints.Infinity) {
            Preconditions.fail(
                "LazyVerticalGrid's width should be bound by parent."
            )
            return null
        }
        // Padding is resolved left-to-right; e.g. 16dp start plus 8dp end at density 2 removes
        // 48px from the width.
        val horizontalPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr) +
            contentPadding.calculateEndPadding(LayoutDirection.Ltr)
        val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
        val spaceBetweenSlots = with(density) { arrangement.spacing.roundToPx() }
        val slotSizes = with(cells) {
            density.calculateCrossAxisCellSizes(gridWidth, spaceBetweenSlots)
        }.toIntArray()
        // arrange writes each slot's position into this zero-filled array in place.
        val slotPositions = IntArray(slotSizes.size) { 0 }
        arrangement.arrange(density, gridWidth, slotSizes, LayoutDirection.Ltr, slotPositions)
        return LazyGridSlots(slotSizes, slotPositions)
    }
}
