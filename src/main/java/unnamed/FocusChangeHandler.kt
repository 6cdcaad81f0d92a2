package unnamed

import androidx.compose.ui.focus.FocusState
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

/**
 * Focus change handler: when the field gains focus it runs [onFocus] and moves a field
 * that is still in the default state to the active state.
 */
class FocusChangeHandler(
    val onFocus: () -> Unit,
    val stateProvider: () -> InputFieldState,
    val stateSetter: (InputFieldState) -> Unit,
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            onFocus()
            // Only gaining focus has an effect. Any state other than Default, including Active, is
            // left as it is.
            if (stateProvider() == InputFieldState.Default) {
                stateSetter(InputFieldState.Active)
            }
        }
    }
}
