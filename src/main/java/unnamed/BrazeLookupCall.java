/*
 * Deferred zero-argument call that passes one stored string to one of three static lookups, chosen
 * by an integer selector fixed at construction.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class BrazeLookupCall implements Function0 {
    public final int selector;
    public final String argument;

    /**
     * The string comes first and the selector second, which is the reverse of the field order.
     */
    public BrazeLookupCall(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        String argument = this.argument;
        switch (selector) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.f(argument);
            case 1:
                return BrazeUser.G(argument);
            // Every selector other than 0 or 1 falls through to this branch.
            default:
                return bo.app.h2.b(argument);
        }
    }
}
