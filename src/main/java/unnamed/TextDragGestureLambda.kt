/*
 * Reports a text drag to the observer: onDown fires at the first press, even one already consumed,
 * and onUp fires once that pointer is released.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.TextDragGestureLambda(observer: TextDragObserver) {
    val down = awaitFirstDown(requireUnconsumed = false)
    observer.onDown(down.position)
    do {
        val event = awaitPointerEvent()
        // The loop continues while the original pointer, matched by id, is still pressed.
        val dragEvent = event.changes.any { it.id == down.id && it.pressed }
    } while (dragEvent)
    observer.onUp()
}
