/*
 * Tracks pointer movement since the last reset and decides whether a drag has passed a threshold.
 * Each call to accumulateDragOffset adds the change's movement to a running total. It returns that
 * total minus the threshold, or null while the total is still below it. The total is kept after a
 * hit, and only resetAccumulatedOffset clears it.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs
import kotlin.math.sign

internal class DragOffsetAccumulator(private val orientation: Orientation?) {

    private var accumulatedOffset = Offset.Zero

    fun accumulateDragOffset(change: PointerInputChange, threshold: Float): Offset? {
        val positionChange = change.position - change.previousPosition

        accumulatedOffset += positionChange

        // With no orientation, the full distance is tested. Otherwise only the absolute main-axis
        // component is tested, so cross-axis movement alone never passes.
        val threshouldMet = when (orientation) {
            null -> accumulatedOffset.getDistance() >= threshold
            else -> abs(
                when (orientation) {
                    Orientation.Horizontal -> accumulatedOffset.x
                    Orientation.Vertical -> accumulatedOffset.y
                }
            ) >= threshold
        }

        return if (threshouldMet) {
            when (orientation) {
                // Removes the threshold along the drag direction. A total of (6, 8) with threshold
                // 5 has length 10, so the result is (6, 8) - (0.6, 0.8) * 5 = (3, 4).
                null -> accumulatedOffset - (accumulatedOffset / accumulatedOffset.getDistance()) * threshold
                else -> {
                    // Horizontal example: a total of (15, 4) with threshold 10 gives main 15 - 1 *
                    // 10 = 5 and cross 4, so the result is Offset(5, 4). A total of (-15, 4) gives
                    // (-5, 4).
                    val mainAxisChange =
                        when (orientation) {
                            Orientation.Horizontal -> accumulatedOffset.x
                            Orientation.Vertical -> accumulatedOffset.y
                        } - sign(
                            when (orientation) {
                                Orientation.Horizontal -> accumulatedOffset.x
                                Orientation.Vertical -> accumulatedOffset.y
                            }
                        ) * threshold
                    val crossAxisChange =
                        when (orientation) {
                            Orientation.Horizontal -> accumulatedOffset.y
                            Orientation.Vertical -> accumulatedOffset.x
                        }
                    when (orientation) {
                        Orientation.Horizontal -> Offset(mainAxisChange, crossAxisChange)
                        Orientation.Vertical -> Offset(crossAxisChange, mainAxisChange)
                    }
                }
            }
        } else {
            null
        }
    }

    fun resetAccumulatedOffset() {
        accumulatedOffset = Offset.Zero
    }
}
