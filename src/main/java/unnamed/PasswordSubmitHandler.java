/*
 * Handles a submitted password. It trims leading and trailing whitespace, writes the trimmed text
 * to the password store's state, then hands the same string to onValid.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.enterpassword.PasswordStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

public final class PasswordSubmitHandler implements Function1 {
    public final PasswordStore $passwordStore;
    public final Function1 $onValid;

    public PasswordSubmitHandler(PasswordStore passwordStore, Function1 function1) {
        this.$passwordStore = passwordStore;
        this.$onValid = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object str) {
        String it = (String) str;
        // A value made only of spaces becomes empty before it is stored or passed on.
        String obj = StringsKt__StringsKt.trim(it).toString();
        // The store is written before onValid runs, so the callback sees the updated value.
        this.$passwordStore.getPassword().setValue(obj);
        this.$onValid.invoke(obj);
        return Unit.INSTANCE;
    }
}
