/*
 * Drag-and-drop event callback that ignores every event and returns null; NO_OP is a shared
 * instance.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropEvent

class NoOpDragAndDropHandler : Function1<DragAndDropEvent, Unit?> {
    override fun invoke(event: DragAndDropEvent): Unit? {
        return null
    }

    companion object {
        val NO_OP: NoOpDragAndDropHandler = NoOpDragAndDropHandler()
    }
}
