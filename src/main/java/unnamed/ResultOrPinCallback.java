/*
 * One Function1 callback with two modes, chosen by constructor. Kind 0 handles an
 * email-verification dialog response. On PRIMARY it may track a hard-verification click and then
 * runs onSuccess; any other response runs the second callback. Kind 1 filters PIN text-field input
 * into a MutableState and, once the PIN is accepted, runs onSuccess and sends a VerifyPin action.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HardEmailVerificationVerifyClick;
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger;
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenterImpl;
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultOrPinCallback implements Function1 {
    /**
     * 0 for the dialog-response mode. Any other value, set to 1 by the PIN constructor, uses the
     * PIN branch.
     */
    public final int kind;
    public final Object target;
    public final Function0 onSuccess;
    /**
     * A Function0 fallback in kind 0, and the MutableState holding the PIN field in kind 1.
     */
    public final Object payload;

    /**
     * The second callback runs on PRIMARY, and the third on any other response.
     */
    public ResultOrPinCallback(EmailVerificationPresenterImpl emailVerificationPresenterImpl, Function0 function0, Function0 function02) {
        this.kind = 0;
        this.target = emailVerificationPresenterImpl;
        this.onSuccess = function0;
        this.payload = function02;
    }

    public ResultOrPinCallback(Function0 function0, EnterPinViewModel enterPinViewModel, MutableState mutableState) {
        this.kind = 1;
        this.onSuccess = function0;
        this.target = enterPinViewModel;
        this.payload = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EmailVerificationPresenterImpl presenter = (EmailVerificationPresenterImpl) this.target;
                Function0 onOtherResponse = (Function0) this.payload;
                // Compared by identity with the enum constant, so a null response takes the else
                // branch.
                if ((DialogMessenger.DialogResponse) obj == DialogMessenger.DialogResponse.PRIMARY) {
                    // The journey event is sent only for hard verification, but onSuccess runs
                    // either way.
                    if (presenter.isHardVerification()) {
                        presenter.userJourneyTracker.sendUserJourneyEvent(HardEmailVerificationVerifyClick.INSTANCE);
                    }
                    this.onSuccess.invoke();
                } else {
                    onOtherResponse.invoke();
                }
                return Unit.INSTANCE;
            default:
                EnterPinViewModel viewModel = (EnterPinViewModel) this.target;
                MutableState pinState = (MutableState) this.payload;
                TextFieldValue value = (TextFieldValue) obj;
                // Accept partial digit-only input; verify once a complete valid PIN is entered
                if (value.getText().length() < 4 && TextUtils.isDigitsOnly(value.getText())) {
                    pinState.setValue(value);
                } else if (PinViewModel.Companion.pinValid(value.getText()) && TextUtils.isDigitsOnly(value.getText())) {
                    pinState.setValue(value);
                    this.onSuccess.invoke();
                    // Reads the PIN back from the state just set, so the text verified is exactly
                    // the value stored above.
                    viewModel.onAction(new EnterPinViewModel.UiAction.VerifyPin(((TextFieldValue) pinState.getValue()).getText()));
                }
                return Unit.INSTANCE;
        }
    }
}
