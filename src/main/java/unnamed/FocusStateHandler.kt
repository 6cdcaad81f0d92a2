/*
 * Reacts to focus changes: a gained focus runs the callback, then moves a Default input to Active.
 * Losing focus does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

class FocusStateHandler(
    private val onFocusGained: () -> Unit,
    private val getInputState: () -> InputFieldState,
    private val onInputStateChanged: (InputFieldState) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            onFocusGained()

            // Only Default is promoted; any other state is left as is.
            if (getInputState() == InputFieldState.Default) {
                onInputStateChanged(InputFieldState.Active)
            }
        }
    }
}
