/*
 * Handles a submitted first name. It stores the raw string in the NameStore's firstName state,
 * then hands a NameFields built from the trimmed string to onNameEntered.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class EnterNameSubmitFunction implements Function1 {
    public final NameStore nameStore;
    public final Function1 onNameEntered;

    public EnterNameSubmitFunction(NameStore nameStore, Function1 onNameEntered) {
        this.nameStore = nameStore;
        this.onNameEntered = onNameEntered;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        String firstName = (String) input;
        // The stored value keeps its surrounding whitespace; only the copy sent to the callback is
        // trimmed, so "  Ann " is stored as typed and sent as "Ann".
        this.nameStore.getFirstName().setValue(firstName);
        this.onNameEntered.invoke(new EnterNameViewModel.NameFields(null, StringsKt__StringsKt.trim(firstName).toString(), null, 5, null));
        return Unit.INSTANCE;
    }
}
