/*
 * Click action for a PIN screen. If submitting is allowed, it passes the current PIN text to the
 * submit callback; otherwise it asks the view model to show the keyboard. The flag is captured at
 * construction, but the text is read from the MutableState at the moment of the click.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PinSubmitAction2 implements Function0 {
    /**
     * Fixed when the action is built, so a change needs a new instance, not a mutation.
     */
    public final boolean canSubmit;
    public final Function1 onSubmit;
    public final EnterPinViewModel viewModel;
    public final MutableState pinState;

    public PinSubmitAction2(boolean canSubmit, Function1 onSubmit, EnterPinViewModel enterPinViewModel, MutableState mutableState) {
        this.canSubmit = canSubmit;
        this.onSubmit = onSubmit;
        this.viewModel = enterPinViewModel;
        this.pinState = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean submit = this.canSubmit;
        Function1 callback = this.onSubmit;
        EnterPinViewModel enterPinViewModel = this.viewModel;
        MutableState mutableState = this.pinState;
        if (submit) {
            // Reading the state here picks up the latest text, not the text from when the action
            // was created.
            callback.invoke(((TextFieldValue) mutableState.getValue()).getText());
        } else {
            enterPinViewModel.showKeyboard(true);
        }
        return Unit.INSTANCE;
    }
}
