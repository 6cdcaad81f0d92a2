package unnamed

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Modify the scrolling behavior of an item to add support for a mouse scroll wheel.
 */
object WheelScrollConfig : ScrollConfig {
    override fun Density.calculateMouseWheelScroll(event: PointerEvent, bounds: IntSize): Offset {
        val scrollAmount = event.changes.fold(Offset.Zero) { acc, positionChange ->
            acc + positionChange.scrollDelta
        }
        // Deltas from every change are summed, negated and scaled to 64 dp each, e.g. delta 1 at
        // density 2.625 gives −168 px.
        return -scrollAmount * 64.dp.toPx()
    }
}
