/*
 * Runs Compose's text touch-selection first-press handling in the given pointer-event scope,
 * passing along the drag observer and the initial pointer change, and returns its result.
 */
package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.touchSelectionFirstPress
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun TouchSelectionFirstPressContinuation(
    scope: AwaitPointerEventScope,
    dragObserver: TextDragObserver,
    pointerChange: PointerInputChange
) = scope.touchSelectionFirstPress(dragObserver, pointerChange)
