/*
 * A zero-argument function that applies key to its target. The Bundle constructor sets selector 0,
 * which calls BrazeNotificationPayload.Companion.h, and the b2 constructor sets selector 1, which
 * calls b2.a.
 */
package unnamed;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class PayloadFunction implements Function0 {
    /**
     * Set only by the constructors, so it always matches the type stored in target.
     */
    public final int selector;
    public final String key;
    public final Object target;

    public PayloadFunction(String key, Bundle bundle) {
        this.selector = 0;
        this.key = key;
        this.target = bundle;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        String key = this.key;
        Object target = this.target;
        switch (selector) {
            case 0:
                Bundle bundle = (Bundle) target;
                return BrazeNotificationPayload.Companion.h(bundle, key);
            default:
                return bo.app.b2.a((bo.app.b2) target, key);
        }
    }

    public PayloadFunction(bo.app.b2 source, String key) {
        this.selector = 1;
        this.target = source;
        this.key = key;
    }
}
