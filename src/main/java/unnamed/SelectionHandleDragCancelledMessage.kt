/*
 * Builds the log message for a cancelled selection-handle drag, naming the state's dragged handle
 * and the handle the gesture was defined on.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

object SelectionHandleDragCancelledMessage {
    operator fun invoke(
        thisRef: TextFieldSelectionState,
        definedOnHandle: Handle
    ): String = "Selection Handle drag cancelled for draggingHandle: " +
            "${thisRef.draggingHandle} definedOn: $definedOnHandle"
}
