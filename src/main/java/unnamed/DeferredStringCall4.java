/*
 * Defers a single-string call: kind 0 passes value to BrazePushReceiver.Companion.r, every other
 * kind passes it to bo.app.a7.a, and invoke returns whatever that call returns.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class DeferredStringCall4 implements Function0 {
    public final int kind;
    public final String value;

    public DeferredStringCall4(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazePushReceiver.Companion.r(this.value);
            default:
                return bo.app.a7.a(this.value);
        }
    }
}
