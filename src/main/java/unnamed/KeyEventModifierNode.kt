/*
 * Forwards Compose key events to two replaceable callbacks, one for the preview pass and one for
 * the normal pass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventModifierNode(
    var onKeyEventCallback: ((KeyEvent) -> Boolean)?,
    var onPreKeyEventCallback: ((KeyEvent) -> Boolean)?,
) : Modifier.Node(), KeyInputModifierNode {

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // A null callback yields false, so the event stays unconsumed and keeps propagating.
        return onKeyEventCallback?.invoke(event) ?: false
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onPreKeyEventCallback?.invoke(event) ?: false
    }
}
