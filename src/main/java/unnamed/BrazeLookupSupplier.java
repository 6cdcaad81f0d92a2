/*
 * Defers a call on a stored string until invoke, choosing the call by kind and repeating it on
 * every invoke, since nothing is cached.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class BrazeLookupSupplier implements Function0 {
    public final int kind;
    public final String value;

    public BrazeLookupSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.value;
        // Kind 0 calls Braze.H2; any other kind, such as 1 or -1, goes to the default branch.
        switch (i) {
            case 0:
                return Braze.H2(str);
            default:
                return BrazeFirebaseMessagingService.Companion.c(str);
        }
    }
}
