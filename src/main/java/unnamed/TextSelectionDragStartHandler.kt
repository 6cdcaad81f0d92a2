/*
 * Starts a drag of the text field's cursor handle. The drag is anchored at the bottom centre of
 * the cursor rectangle, passed through getAdjustedCoordinates, not at the touch offset it
 * receives. It also resets the second shared offset to zero, so values written into both LongRef
 * holders stay visible to whoever created them.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

class TextSelectionDragStartHandler(
    private val adjustedCursorOffset: Ref.LongRef,
    private val selectionState: TextFieldSelectionState,
    private val resetOffset: Ref.LongRef
) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        // Offsets are kept in packed Long form so they fit the LongRef holders and can be rebuilt
        // with Offset(long).
        this.adjustedCursorOffset.element = selectionState.cursorRect.bottomCenter.packedValue
        this.adjustedCursorOffset.element = getAdjustedCoordinates(Offset(this.adjustedCursorOffset.element)).packedValue
        this.resetOffset.element = Offset.Zero.packedValue
        this.selectionState.inTouchMode = true
        this.selectionState.markStartContentVisibleOffset()
        // The handle drag starts from the adjusted cursor point after touch mode and the visible
        // content offset have been recorded.
        this.selectionState.updateHandleDragging(Handle.Cursor, Offset(this.adjustedCursorOffset.element))
    }
}
