/*
 * Runs a zero-distance user-input drag, then passes zero to whatever callback onDelta currently
 * holds.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State

suspend fun DragResetLambda(draggableState: DraggableState, onDelta: State<(Float) -> Unit>) {
    draggableState.drag(MutatePriority.UserInput) {
        dragBy(0f)
    }
    onDelta.value(0f)
}
