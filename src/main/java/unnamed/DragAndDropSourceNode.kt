package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.ui.node.DelegatingNode

class DragAndDropSourceNode : DelegatingNode {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dragSourceBlock: suspend DragAndDropSourceScope.() -> Unit

    // Always fails; instances are made through the Int constructor.
    constructor() : super() {
        throw NullPointerException()
    }

    /**
     * marker is ignored. It only separates this constructor from the one that throws.
     */
    constructor(marker: Int) : super()
}
