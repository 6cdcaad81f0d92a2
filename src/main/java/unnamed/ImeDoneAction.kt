/*
 * Handles a keyboard action by clearing focus first, then submitting the value only if the
 * validity provider reports success; validity and value are both read when the action fires.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

class ImeDoneAction<T>(
    private val focusManager: FocusManager,
    private val validityProvider: () -> InputFieldState,
    private val onValidSubmit: (T) -> Unit,
    private val valueProvider: () -> T,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()

        if (validityProvider().isSuccess) {
            onValidSubmit(valueProvider())
        }
    }
}
