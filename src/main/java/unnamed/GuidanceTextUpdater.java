/*
 * Receives new text and writes it into a Compose state holder as a fresh TextFieldValue, then asks
 * the view model to hide the keyboard. Each call replaces the field value entirely.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuidanceTextUpdater implements Function1 {
    public final GuidanceDialogViewModel $viewModel;
    public final MutableState $textState$delegate;

    public GuidanceTextUpdater(GuidanceDialogViewModel guidanceDialogViewModel, MutableState mutableState) {
        this.$viewModel = guidanceDialogViewModel;
        this.$textState$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        String text = (String) p1;
        // Throws NullPointerException on a null argument before any state is touched.
        text.getClass();
        // Mask 6 makes selection and composition take their TextFieldValue defaults, so the 0L
        // argument is not used.
        TextFieldValue textFieldValue = new TextFieldValue(text, 0L, null, 6, null);
        MutableState mutableState = this.$textState$delegate;
        mutableState.setValue(textFieldValue);
        // Runs after the state write, so the new text is in place before the keyboard flag
        // changes.
        this.$viewModel.showKeyboard(false);
        return Unit.INSTANCE;
    }
}
