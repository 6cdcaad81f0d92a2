/*
 * Acts as a pointer callback that passes each drag position to the selection observer. It consumes
 * the change only when onExtendDrag returns true.
 */
package unnamed

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.PointerInputChange

private class MouseDragHandler(private val observer: MouseSelectionObserver) :
    (PointerInputChange) -> Unit {
    override fun invoke(changes: PointerInputChange) {
        if (observer.onExtendDrag(changes.position)) {
            changes.consume()
        }
    }
}
