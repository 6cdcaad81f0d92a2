/*
 * Compose modifier node that forwards rotary scroll events, both the pre-pass and the main pass,
 * to optional handlers.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.RotaryInputModifierNode
import androidx.compose.ui.input.rotary.RotaryScrollEvent

class RotaryScrollModifierNode() : Modifier.Node(), RotaryInputModifierNode {

    var onRotaryScrollHandler: ((RotaryScrollEvent) -> Boolean)? = null
    var onPreRotaryScrollHandler: ((RotaryScrollEvent) -> Boolean)? = null

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        // When no handler is set the method returns false, so the event stays unconsumed and other
        // nodes can still receive it.
        return onPreRotaryScrollHandler?.invoke(event) ?: false
    }

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onRotaryScrollHandler?.invoke(event) ?: false
    }
}
