/*
 * Handles the keyboard action for a PIN field: it always clears focus first, then calls onSuccess
 * only if the input state reports success.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

internal class PinSubmitAction(
    private val focusManager: FocusManager,
    private val inputStateProvider: () -> InputFieldState,
    private val onSuccess: () -> Unit
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        // The state is read fresh on each press rather than captured at construction.
        if (inputStateProvider().isSuccess) {
            onSuccess()
        }
    }
}
