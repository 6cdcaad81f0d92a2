/*
 * Validates password input as it changes and records the outcome in the field's state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.signup.enterpassword.EnterPasswordViewModel

class PasswordValidator(
    private val passwordFieldState: MutableState<InputFieldState>,
    private val viewModel: EnterPasswordViewModel,
) : Function1<String, Unit> {
    override fun invoke(password: String) {
        // A submission error stays in place while typing. Otherwise the state becomes Success or
        // ValidationError, depending on the view model's check.
        if (passwordFieldState.value != InputFieldState.SubmissionError) {
            passwordFieldState.value =
                if (viewModel.isPasswordValid(password)) InputFieldState.Success else InputFieldState.ValidationError
        }
    }
}
