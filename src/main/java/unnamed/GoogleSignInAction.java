/*
 * No-argument callback that starts Google sign-in on the captured email-entry view model, handing
 * it the success callback, and returns Unit; every invoke makes the call again.
 */
package unnamed;

import com.valbelio.itvplayer.registration.EmailEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoogleSignInAction implements Function0 {
    public final EmailEntryViewModel viewModel;
    public final Function2 onSuccess;

    public GoogleSignInAction(EmailEntryViewModel emailEntryViewModel, Function2 onSuccess) {
        this.viewModel = emailEntryViewModel;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        this.viewModel.signInWithGoogle(this.onSuccess);
        return Unit.INSTANCE;
    }
}
