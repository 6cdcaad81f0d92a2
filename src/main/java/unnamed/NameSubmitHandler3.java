/*
 * Handles a submitted last name. It trims surrounding whitespace, stores the trimmed text in the
 * name store's last-name state, and passes it to onValid inside a NameFields whose other fields
 * are null.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class NameSubmitHandler3 implements Function1 {
    public final NameStore $nameStore;
    public final Function1 $onValid;

    public NameSubmitHandler3(NameStore nameStore, Function1 function1) {
        this.$nameStore = nameStore;
        this.$onValid = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object str) {
        String name = (String) str;
        String obj = StringsKt__StringsKt.trim(name).toString();
        // Storing comes before onValid, so the callback already sees the updated store.
        this.$nameStore.getLastName().setValue(obj);
        this.$onValid.invoke(new EnterNameViewModel.NameFields(null, null, obj, 3, null));
        return Unit.INSTANCE;
    }
}
