package unnamed

import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import kotlin.jvm.internal.Ref

// Waits for touch slop on the pointer and tells whether it became a drag, was released or was cancelled.
fun awaitDragGesture(
    pointerId: PointerId,
    dragOffset: Ref.LongRef
): suspend AwaitPointerEventScope.() -> c72 = {
    val touchSlop = awaitTouchSlopOrCancellation(
        pointerId = pointerId,
        onTouchSlopReached = DragOffsetRecorder(dragOffset)
    )

    if (touchSlop != null && Offset(dragOffset.element).isSpecified) {
        // Drag needs both a slop result and a specified offset, which the recorder writes only
        // when slop is reached.
        c72.Drag
    } else if (currentEvent.changes.first().changedToUpIgnoreConsumed()) {
        // The release is consumed so later handlers see it as handled.
        currentEvent.changes.first().consume()
        c72.Up
    } else {
        // Neither slop nor release on the first change.
        c72.Cancel
    }
}
