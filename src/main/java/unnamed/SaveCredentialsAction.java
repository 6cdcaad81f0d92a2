/*
 * Captures a view model, context, email and password state. It reads the password when invoke
 * runs, so the value saved is the latest one in the state and not the one present at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.registration.signin.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the entered credentials through the view model.
 */
public final class SaveCredentialsAction implements Function0 {

    public final SignInViewModel viewModel;
    public final Context context;
    public final String email;
    public final MutableState passwordState;

    public SaveCredentialsAction(SignInViewModel viewModel,
                                 Context context,
                                 String email,
                                 MutableState passwordState) {
        this.viewModel = viewModel;
        this.context = context;
        this.email = email;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke() {
        // A null email is sent as an empty string, so saveCredentials always gets a non-null
        // email.
        String emailValue = email != null ? email : "";
        // The cast expects the state to hold a String; a null value passes through to
        // saveCredentials as is.
        String password = (String) ((MutableState) passwordState).getValue();
        viewModel.saveCredentials(context, emailValue, password);
        return Unit.INSTANCE;
    }
}
