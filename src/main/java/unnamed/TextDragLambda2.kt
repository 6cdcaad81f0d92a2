/*
 * Passes a pointer change's position delta to a text drag observer. It then consumes the change,
 * so later handlers see it as already used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class TextDragLambda2(val receiver: TextDragObserver) : (PointerInputChange) -> Unit {

    override fun invoke(change: PointerInputChange) {
        receiver.onDrag(change.positionChange())
        change.consume()
    }
}
