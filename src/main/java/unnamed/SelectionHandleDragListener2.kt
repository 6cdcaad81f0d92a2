/*
 * Drag callback for a text field selection handle. It accumulates pointer movement, moves the
 * dragged handle and reselects text at the character under it. The two LongRefs are shared with
 * the creator of the listener. This class only reads dragBeginPosition and only adds to
 * dragRelativeToHandle, so their values at drag start come from that creator.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref

class SelectionHandleDragListener2(handle: Handle, selectionState: TextFieldSelectionState, dragRelativeToHandle: Ref.LongRef, dragBeginPosition: Ref.LongRef, isStartHandle: Boolean) : Function2<PointerInputChange, Offset, Unit> {
    val dragRelativeToHandle: Ref.LongRef
    val selectionState: TextFieldSelectionState
    val handle: Handle
    val dragBeginPosition: Ref.LongRef
    val isStartHandle: Boolean
    override fun invoke(change: PointerInputChange, amount: Offset) {
        // The drag offsets are kept as packed Offset values
        dragRelativeToHandle.element = (Offset(dragRelativeToHandle.element) + amount).packedValue
        // Without a layout, no position can be mapped to a character offset, so only the
        // accumulated offset is updated.
        val value: TextLayoutResult = selectionState.textLayoutState.layoutResult ?: return
        val handleDragPos: Offset = Offset(dragBeginPosition.element) + Offset(dragRelativeToHandle.element)
        this.selectionState.updateHandleDragging(this.handle, handleDragPos)
        val textFieldValue: TextFieldCharSequence = this.selectionState.textFieldState.visualText
        val initialSelection: TextRange = textFieldValue.selection
        // Only the dragged side moves. For example, dragging the start handle of selection 3..8 to
        // character 1 gives start 1 and end 8.
        var newSelectionStart: Int = if (this.isStartHandle) {
            value.getOffsetForPosition(this.selectionState.handleDragPosition)
        } else {
            initialSelection.start
        }
        var newSelectionEnd: Int = if (this.isStartHandle) {
            initialSelection.end
        } else {
            value.getOffsetForPosition(this.selectionState.handleDragPosition)
        }
        val desiredAdjustment: SelectionAdjustment = SelectionAdjustment.CharacterWithWordAccelerate
        val newSelection: TextRange = this.selectionState.f(textFieldValue, newSelectionStart, newSelectionEnd, this.isStartHandle, desiredAdjustment, false, false)
        // Dragging never collapses a non-empty selection: an empty result is applied only if the
        // selection was already collapsed.
        if (initialSelection.collapsed || !newSelection.collapsed) {
            this.selectionState.textFieldState.selectCharsIn(newSelection)
        }
    }

    init {
        this.dragRelativeToHandle = dragRelativeToHandle
        this.selectionState = selectionState
        this.handle = handle
        this.dragBeginPosition = dragBeginPosition
        this.isStartHandle = isStartHandle
    }
}
