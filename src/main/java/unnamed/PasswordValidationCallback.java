/*
 * Validates a password on each call and writes the outcome into a MutableState: Success when the
 * view model accepts it, Active otherwise.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.signup.enterpassword.EnterPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordValidationCallback implements Function1 {
    public final MutableState inputState;
    public final EnterPasswordViewModel viewModel;

    public PasswordValidationCallback(MutableState mutableState, EnterPasswordViewModel enterPasswordViewModel) {
        this.inputState = mutableState;
        this.viewModel = enterPasswordViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object passwordArg) {
        EnterPasswordViewModel enterPasswordViewModel = this.viewModel;
        String password = (String) passwordArg;
        // Every call overwrites the state, so a password that stops passing moves the field from
        // Success back to Active; no error state is set here.
        this.inputState.setValue(enterPasswordViewModel.isPasswordValid(password) ? InputFieldState.Success.INSTANCE : InputFieldState.Active.INSTANCE);
        return Unit.INSTANCE;
    }
}
