/*
 * Focus-change callback for the name fields. When a field gains focus, it calls the focus-entered
 * callback, then the clear-errors callback, then passes the current first and last names, read
 * from Compose State at that moment, to the name-changed callback as a NameFields. Losing focus
 * does nothing.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;

import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NameFieldsFocusListener implements Function1 {
    public final Function0<Unit> $onFocusEntered;
    public final Function0<Unit> $onClearErrors;
    public final Function1<EnterNameViewModel.NameFields, Unit> $onNameChanged;
    public final State<String> $firstNameState;
    public final State<String> $lastNameState;

    public NameFieldsFocusListener(Function0 function0, Function0 function02, Function1 function1, State state, State state2) {
        this.$onFocusEntered = function0;
        this.$onClearErrors = function02;
        this.$onNameChanged = function1;
        this.$firstNameState = state;
        this.$lastNameState = state2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (((FocusState) obj).getHasFocus()) {
            this.$onFocusEntered.invoke();
            this.$onClearErrors.invoke();
            Function1<EnterNameViewModel.NameFields, Unit> function1 = this.$onNameChanged;
            State<String> state = this.$firstNameState;
            State<String> state2 = this.$lastNameState;
            // The mask 4 marks the third argument as omitted, so NameFields uses its declared
            // default for that field rather than the null passed here.
            EnterNameViewModel.NameFields nameFields = new EnterNameViewModel.NameFields((String) state.getValue(), (String) state2.getValue(), (String) null, 4, (DefaultConstructorMarker) null);
            function1.invoke(nameFields);
        }
        return Unit.INSTANCE;
    }
}
