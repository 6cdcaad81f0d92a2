/*
 * Receives a submitted postcode, saves it into the PostcodeStore's postcode state, and then
 * forwards the same string to the onPostcode callback.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.enterpostcode.PostcodeStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostcodeSubmitHandler implements Function1 {
    public final Function1 onPostcode;
    public final PostcodeStore store;

    public PostcodeSubmitHandler(PostcodeStore postcodeStore, Function1 function1) {
        this.store = postcodeStore;
        this.onPostcode = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null postcode throws NullPointerException here, before the store or the callback sees
        // it.
        str.getClass();
        this.store.getPostcode().setValue(str);
        // The store is updated first, so the callback can already read the new value from it.
        this.onPostcode.invoke(str);
        return Unit.INSTANCE;
    }
}
