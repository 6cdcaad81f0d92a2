/*
 * Clears focus first, then reads textFieldValueState afresh and hands that value to onTextChanged,
 * as a no-argument callback.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAndInvoke(
    private val focusManager: FocusManager,
    private val onTextChanged: (Any?) -> Unit,
    private val textFieldValueState: () -> Any?
) : (() -> Unit) {
    override fun invoke() {
        focusManager.clearFocus()
        onTextChanged(textFieldValueState())
    }
}
