/*
 * Deferred call that passes its stored string to one of three static helpers chosen by kind and
 * returns that helper's result.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.support.DateTimeUtils;

import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier8 implements Function0 {
    public final int kind;
    public final String argument;

    public DispatchingSupplier8(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        String str = this.argument;
        switch (this.kind) {
            case 0:
                return BrazeNotificationActionUtils.h(str);
            case 1:
                return BrazeUser.H(str);
            // Kind 2, and every other value besides 0 and 1, falls through to DateTimeUtils.b.
            default:
                return DateTimeUtils.b(str);
        }
    }
}
