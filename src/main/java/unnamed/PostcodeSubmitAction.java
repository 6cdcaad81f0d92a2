/*
 * Function1 that writes an entered postcode into the PostcodeStore's postcode value, then passes
 * the same string to the onPostcodeChanged callback.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.enterpostcode.PostcodeStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostcodeSubmitAction implements Function1 {
    public final PostcodeStore postcodeStore;
    public final Function1 onPostcodeChanged;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws here, before either the store or the callback is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.postcodeStore.getPostcode().setValue(it);
        // The callback runs only after the store write; its return value is discarded and Unit is
        // returned.
        this.onPostcodeChanged.invoke(it);
        return Unit.INSTANCE;
    }

    public PostcodeSubmitAction(PostcodeStore postcodeStore, Function1 onPostcodeChanged) {
        this.postcodeStore = postcodeStore;
        this.onPostcodeChanged = onPostcodeChanged;
    }
}
