/*
 * Acts as a zero-argument callback that clears focus, then runs onFocusCleared, then onDone, in
 * that order.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAction(
    private val focusManager: FocusManager,
    private val onFocusCleared: () -> Unit,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onFocusCleared()
        onDone()
    }
}
