/*
 * Callable that forwards to the text drag observer's onStop.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver

class TextDragStopAction(val observer: TextDragObserver) : () -> Unit {
    override fun invoke() = observer.onStop()
}
