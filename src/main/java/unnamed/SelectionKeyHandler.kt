/*
 * Intercepts key events on a legacy text field so that a key which cancels selection clears the
 * selection while selection handles are shown.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.cancelsTextSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.key.KeyEvent

class SelectionKeyHandler(
    private val textFieldState: LegacyTextFieldState,
    private val selectionManager: TextFieldSelectionManager,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Both conditions must hold. Returning true marks the event as consumed, so it is not
        // processed further, while false lets other handlers receive it.
        return if (textFieldState.handleState == HandleState.Selection &&
            keyEvent.cancelsTextSelection()
        ) {
            selectionManager.deselect()
            true
        } else {
            false
        }
    }
}
