package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierNode

class FocusRequesterNode : Modifier.Node(), FocusRequesterModifierNode {

    /**
     * Must be assigned before the node attaches, or onAttach throws on the uninitialized property.
     */
    lateinit var focusRequester: FocusRequester

    override fun onAttach() {
        super.onAttach()
        // Register this node with its focus requester.
        focusRequester.focusRequesterNodes += this
    }

    override fun onDetach() {
        // Unregister this node from its focus requester.
        focusRequester.focusRequesterNodes -= this
        // Unregister before super.onDetach so the node leaves the requester while still attached.
        super.onDetach()
    }
}
