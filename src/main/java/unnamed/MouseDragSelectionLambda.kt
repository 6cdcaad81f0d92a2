/*
 * Forwards each mouse drag position, together with the selection adjustment, to the observer. The
 * change is consumed only when onDrag reports that it handled it, so other handlers still see
 * drags it declines.
 */
package unnamed

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.input.pointer.PointerInputChange

class MouseDragSelectionLambda(
    val observer: MouseSelectionObserver,
    val adjustment: SelectionAdjustment,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        if (observer.onDrag(
                change.position,
                adjustment,
            )
        ) {
            change.consume()
        }
    }
}
