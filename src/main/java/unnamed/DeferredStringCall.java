/*
 * Defers one of two calls on a stored string as a Kotlin no-argument function. Kind 0 calls the
 * Braze messaging service companion, and any other kind calls the bo.app helper.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class DeferredStringCall implements Function0 {
    public final String value;
    public final int kind;

    public DeferredStringCall(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final String value = this.value;
        switch (kind) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.l(value);
            default:
                return bo.app.b2.d(value);
            }
        }
}
