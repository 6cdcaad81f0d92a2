/*
 * Deferred zero-argument call on a stored string. Variant 0 passes the string to BrazeUser.m, and
 * any other variant passes it to bo.app.zg.b; the call's result is returned.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class DeferredBrazeCall implements Function0 {
    public final int variant;
    public final String value;

    public DeferredBrazeCall(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.value;
        switch (this.variant) {
            case 0:
                return BrazeUser.m(str);
            default:
                return bo.app.zg.b(str);
        }
    }
}
