/*
 * Handles a submitted last name: the raw text goes into nameStore, and a trimmed copy is passed on
 * as the third NameFields value with the first two null. E.g. " ab " is stored as " ab " but
 * submitted as "ab".
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class NameSubmitHandler implements Function1 {
    public final NameStore nameStore;
    public final Function1 onNameSubmitted;

    public NameSubmitHandler(NameStore nameStore, Function1 onNameSubmitted) {
        this.nameStore = nameStore;
        this.onNameSubmitted = onNameSubmitted;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null input throws here, before anything is stored.
        str.getClass();
        this.nameStore.getLastName().setValue(str);
        EnterNameViewModel.NameFields nameFields = new EnterNameViewModel.NameFields(null, null, StringsKt__StringsKt.trim(str).toString(), 3, null);
        this.onNameSubmitted.invoke(nameFields);
        return Unit.INSTANCE;
    }
}
