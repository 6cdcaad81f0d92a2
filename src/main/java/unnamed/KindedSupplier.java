/*
 * Returns, by kind, the result of one static factory from the Braze SDK or its support packages,
 * as a Kotlin Function0. Each call goes to that factory again, so nothing is cached here. Kinds 0
 * through 5 are matched exactly.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class KindedSupplier implements Function0 {

    public final int kind;

    public KindedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Braze.L1();
            case 1:
                return BrazeNotificationUtils.Y();
            case 2:
                return DefaultInAppMessageWebViewClientListener.a();
            case 3:
                return FeatureFlagsDataStoreProvider$Companion.g();
            case 4:
                return com.braze.support.c.a();
            case 5:
                return bo.app.ne.d();
            default:
                // Kind 6 and every unmatched value, negatives included, come here.
                return bo.app.wd.b();
        }
    }
}
