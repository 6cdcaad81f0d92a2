/*
 * Passes the stored string to one of two static calls chosen by variant, Braze's for 0 and
 * BrazeUser's for any other value, and returns whatever that call gives.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeCallProvider implements Function0 {
    public final int variant;
    public final String value;

    public BrazeCallProvider(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        String str = this.value;
        switch (i) {
            case 0:
                return Braze.n3(str);
            default:
                return BrazeUser.q(str);
        }
    }
}
