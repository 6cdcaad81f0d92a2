/*
 * On gaining focus, calls onFocused, then moves the field from Default to Active; any other state
 * is kept, and losing focus does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

class FocusChangeHandler3(
    val onFocused: () -> Unit,
    val currentState: () -> InputFieldState,
    val onStateChange: (InputFieldState) -> Unit
) : Function1<FocusState, Unit> {

    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            onFocused()
            if (currentState() == InputFieldState.Default) {
                onStateChange(InputFieldState.Active)
            }
        }
    }
}
