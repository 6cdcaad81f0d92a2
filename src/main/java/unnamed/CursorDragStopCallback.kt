/*
 * Resets the shared drag start and end offsets to -1 when a cursor drag stops, then shows the
 * cursor handle only while it sits in visible bounds in touch mode.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

internal class CursorDragStopCallback(
    private val dragStart: Ref.LongRef,
    private val selectionState: TextFieldSelectionState,
    private val endOffset: Ref.LongRef
) : Function0<Unit> {
    override fun invoke(): Unit {
        dragStart.element = -1L
        endOffset.element = -1L
        if (selectionState.cursorHandleInVisibleBounds && selectionState.isInTouchMode) {
            selectionState.showCursorHandle()
        }
    }
}
