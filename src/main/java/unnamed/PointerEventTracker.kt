/*
 * Turns raw pointer input events into internal events by pairing each pointer's current sample
 * with its previous uptime, position and pressed state. That history lives in lastStates, keyed by
 * pointer id and carried between calls, so events must be passed in the order they occurred. Only
 * pointers that are down keep an entry, and a pointer reported up has its entry removed.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package unnamed

import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator

class PointerEventTracker {
    /**
     * Positions here are screen coordinates; they are mapped to local ones only when read back.
     */
    val lastStates = LongSparseArray<PointerState>()

    fun toInternalEvent(
        pointerInputEvent: PointerInputEvent,
        positionCalculator: PositionCalculator
    ): InternalPointerEvent {
        val changes = LongSparseArray<PointerInputChange>(
            pointerInputEvent.pointers.size
        )
        val pointers = pointerInputEvent.pointers
        val pointersSize = pointers.size

        for (i in 0 until pointersSize) {
            val pointer = pointers[i]
            val prevState = lastStates[pointer.id.value]

            val prevUptime: Long
            val prevPosition: Offset
            val prevPressed: Boolean
            // A pointer with no entry, whether new or last seen up, uses its current uptime and
            // position as its previous values with pressed false. Its first change therefore has
            // zero movement, and a down reads as a fresh press.
            if (prevState == null) {
                prevUptime = pointer.uptime
                prevPosition = pointer.position
                prevPressed = false
            } else {
                prevUptime = prevState.uptimeMillis
                // Converted with the current calculator so it is comparable to pointer.position.
                prevPosition = positionCalculator.screenToLocal(prevState.position)
                prevPressed = prevState.pressed
            }

            val change = PointerInputChange(
                id = pointer.id,
                uptimeMillis = pointer.uptime,
                position = pointer.position,
                pressed = pointer.down,
                pressure = pointer.pressure,
                previousUptimeMillis = prevUptime,
                previousPosition = prevPosition,
                previousPressed = prevPressed,
                isInitiallyConsumed = false,
                type = pointer.type,
                historical = pointer.historical,
                scrollDelta = pointer.scrollDelta,
                originalEventPosition = pointer.originalEventPosition
            )
            changes.put(
                pointer.id.value,
                change
            )

            if (pointer.down) {
                lastStates.put(
                    pointer.id.value,
                    PointerState(
                        pointer.uptime,
                        pointer.positionOnScreen,
                        pointer.down
                    )
                )
            } else {
                lastStates.remove(pointer.id.value)
            }
        }

        return InternalPointerEvent(changes, pointerInputEvent)
    }

    class PointerState(val uptimeMillis: Long, val position: Offset, val pressed: Boolean)
}
