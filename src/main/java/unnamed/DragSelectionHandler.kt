/*
 * Passes each pointer position to the observer's drag extension and consumes the change only when
 * the observer returns true.
 */
package unnamed

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.PointerInputChange

class DragSelectionHandler(val observer: MouseSelectionObserver) :
	Function1<PointerInputChange, Unit> {
	override fun invoke(p1: PointerInputChange) {
		if (observer.onExtendDrag(p1.position)) {
			p1.consume()
		}
	}
}
