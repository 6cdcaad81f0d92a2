/*
 * Adapts a two-argument drag callback to the observer. It forwards only the drag offset and
 * ignores the pointer change.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

public class TextDragLambda public constructor(
private val observer: TextDragObserver,
) :
    Function2<PointerInputChange, Offset, Unit> {
    public override fun invoke(p1: PointerInputChange, p2: Offset): Unit {
        this.observer.onDrag(p2)
    }
}
