/*
 * Sign-in button action that forwards the captured email and the current password state to the
 * view model's signInClick.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.registration.signin.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInClickAction implements Function0 {
    public final SignInViewModel viewModel;
    public final String email;
    public final MutableState passwordState;

    public SignInClickAction(SignInViewModel signInViewModel, String str, MutableState mutableState) {
        this.viewModel = signInViewModel;
        this.email = str;
        this.passwordState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.email;
        // A null email is sent as the empty string, so signInClick always gets a non-null email.
        if (str == null) {
            str = "";
        }
        // The password is read from the state when the click happens, so the latest typed value is
        // used; the cast expects the state to hold a String.
        this.viewModel.signInClick(str, (String) this.passwordState.getValue());
        return Unit.INSTANCE;
    }
}
