/*
 * Clears focus, then submits the text of the field value captured when this handler was built.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

class ClearFocusAndSubmit(
    val focusManager: FocusManager,
    val onSubmit: (String) -> Unit,
    val textFieldValue: TextFieldValue
) : Function0<Unit> {

    override fun invoke() {
        focusManager.clearFocus()
        onSubmit(textFieldValue.text)
    }
}
