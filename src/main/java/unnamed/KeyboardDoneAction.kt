/*
 * Handles a keyboard action by clearing focus and then, only when matching details were provided,
 * passing the date of birth, postal code and gender to the success callback.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State

class KeyboardDoneAction(
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val matchingDetailsProvided: Boolean,
    private val onSuccess: Function3<String, String, String, Unit>,
    private val dateOfBirth: State<String>,
    private val postalCode: State<String>,
    private val gender: State<String>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(s: KeyboardActionScope) {
        focusManager.clearFocus()
        if (matchingDetailsProvided) {
            // The three states are read at action time, so the callback gets the latest field
            // contents rather than those present at construction.
            onSuccess(dateOfBirth.value, postalCode.value, gender.value)
        }
    }
}
