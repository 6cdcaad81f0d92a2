/*
 * Drag-start callback for a text field selection handle. It ignores the touch offset and moves the
 * drag origin to the handle's current adjusted position. It then resets the caller's LongRefs,
 * which hold packed Offset values, before drag updates arrive.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class SelectionHandleDragLambda(
    val handle: Handle,
    val selectionState: TextFieldSelectionState,
    val lastAdjustedPosition: Ref.LongRef,
    val dragPosition: Ref.LongRef,
    val isStartHandle: Boolean
) : Function1<Offset, Unit> {
    override fun invoke(p1: Offset) {
        val adjustedCoordinates = getAdjustedCoordinates(selectionState.getHandlePosition(isStartHandle))
        // The packed value is stored so the drag can later be measured from this adjusted origin.
        lastAdjustedPosition.element = adjustedCoordinates.packedValue
        selectionState.updateHandleDragging(handle, adjustedCoordinates)
        // The accumulated drag starts at zero for this gesture.
        dragPosition.element = Offset.Zero.packedValue
        selectionState.t = -1
    }
}
