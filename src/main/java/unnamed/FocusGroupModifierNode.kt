package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.viewinterop.getView

/**
 * Lets the node take focus only while it is attached and its view has something focusable.
 */
class FocusGroupModifierNode : Modifier.Node(), FocusPropertiesModifierNode {
    override fun applyFocusProperties(focusProperties: FocusProperties) {
        // isAttached is checked first, so getView() is only reached on an attached node.
        focusProperties.canFocus = node.isAttached && getView().hasFocusable()
    }
}
