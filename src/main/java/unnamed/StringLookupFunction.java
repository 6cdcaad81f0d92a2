/*
 * Delays one of three static calls on the captured string until invoke runs, choosing the call by
 * kind and returning its result.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final  class StringLookupFunction implements Function0 {

    // Selects which lookup runs on the stored string
    public final int kind;

    public final String value;

    /**
     * The constructor takes the string first and the kind second.
     */
    public StringLookupFunction(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationUtils.n(this.value);
            case 1:
                return FeatureFlagsDataStoreProvider$Companion.j(this.value);
            // Kinds 0 and 1 have their own calls; every other value takes this one.
            default:
                return com.braze.support.c.a(this.value);
        }
    }
}
