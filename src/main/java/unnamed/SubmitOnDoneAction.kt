/*
 * Keyboard action that clears focus, then passes the captured text and hint to onSubmit only when
 * submitOnDone is true.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class SubmitOnDoneAction(
    private val focusManager: FocusManager,
    private val submitOnDone: Boolean,
    private val onSubmit: (String, String) -> Unit,
    private val text: String,
    private val hint: String,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Focus is cleared whether or not a submit happens. text and hint are the values captured
        // when the action was built, not values read when the key is pressed.
        focusManager.clearFocus()
        if (submitOnDone) {
            onSubmit(text, hint)
        }
    }
}
