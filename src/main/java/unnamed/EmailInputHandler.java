/*
 * Text callback whose behaviour is chosen by variant. Variant 0 checks the typed email with the
 * view model and sets the field state to Success when it is valid and to Active otherwise. Any
 * other variant forwards the raw text to one callback and the trimmed text to another.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.EmailEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class EmailInputHandler implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public EmailInputHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                MutableState state = (MutableState) this.first;
                EmailEntryViewModel viewModel = (EmailEntryViewModel) this.second;
                String it = (String) obj;
                // getClass() throws NullPointerException on a null string before any state is
                // changed.
                it.getClass();
                state.setValue(viewModel.isEmailValid(it) ? InputFieldState.Success.INSTANCE : InputFieldState.Active.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onTextChange = (Function1) this.first;
                Function1 onTextSubmit = (Function1) this.second;
                String it = (String) obj;
                it.getClass();
                onTextChange.invoke(it);
                onTextSubmit.invoke(StringsKt__StringsKt.trim(it).toString());
                return Unit.INSTANCE;
            }
        }
    }
}
