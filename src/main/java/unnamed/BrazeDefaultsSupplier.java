/*
 * Kotlin supplier that returns the result of one of six static calls, chosen by the variant fixed
 * at construction.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class BrazeDefaultsSupplier implements Function0 {
    public final int variant;

    public BrazeDefaultsSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 4 each map to their own call; 5 and every other value, negative ones
        // included, fall through to the default branch.
        switch (this.variant) {
            case 0:
                return Braze.n2();
            case 1:
                return BrazeNotificationUtils.a();
            case 2:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 3:
                return InAppMessageControl.m();
            case 4:
                return bo.app.be.b();
            default:
                return bo.app.n7.b();
        }
    }
}
