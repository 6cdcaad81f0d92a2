/*
 * Handles a first-name edit: it trims leading and trailing whitespace, stores the result as the
 * first name and reports it in a NameFields value.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class NameSubmitHandler2 implements Function1 {
    public final NameStore nameStore;
    public final Function1 onNameChanged;

    public NameSubmitHandler2(NameStore nameStore, Function1 onNameChanged) {
        this.nameStore = nameStore;
        this.onNameChanged = onNameChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        String trimmed = StringsKt__StringsKt.trim(it).toString();
        this.nameStore.getFirstName().setValue(trimmed);
        // The trimmed name is the only non-null field passed. For input "  Ann " both the store
        // and the callback receive "Ann".
        this.onNameChanged.invoke(new EnterNameViewModel.NameFields(null, trimmed, null, 5, null));
        return Unit.INSTANCE;
    }
}
