/*
 * Forwards a tap to the node's onClick only while the node is enabled; the tap offset itself is
 * ignored.
 */
package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.ui.geometry.Offset

class ClickableInvoker(val node: ClickableNode) :
    (Offset) -> Unit {

    override fun invoke(p1: Offset) {
        node.apply {
            if (enabled) {
                onClick()
            }
        }
    }
}
