/*
 * While attached, hands drag-and-drop handling to a DragAndDropModifierNode. Both lateinit
 * properties must be set before attach, or onAttach throws.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.node.DelegatingNode

internal class DragAndDropNode : DelegatingNode() {
    lateinit var onDragEvent: (DragAndDropEvent) -> Boolean
    lateinit var dragAndDropTarget: DragAndDropTarget

    lateinit var modifierNode: DragAndDropModifierNode

    override fun onAttach() {
        modifierNode = delegate(DragAndDropModifierNode(
            { onDragEvent(it) },
            dragAndDropTarget
        ))
    }

    override fun onDetach() {
        undelegate(modifierNode)
    }
}
