/*
 * Defers one of two static calls on a captured string until invoked: kind 0 returns
 * BrazeLogger.a(value), and every other kind, negative ones included, returns BrazeUser.I(value).
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class BrazeDispatchFunction implements Function0 {
    public final int kind;
    public final String value;

    public BrazeDispatchFunction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                return BrazeLogger.a(str);
            default:
                return BrazeUser.I(str);
        }
    }
}
