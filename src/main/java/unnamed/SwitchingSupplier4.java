/*
 * Returns one of eight values, chosen by an index fixed at construction. Each call to invoke calls
 * the static method for that index again, so nothing is cached between calls.
 */
package unnamed;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.DateTimeUtils;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier4 implements Function0 {
    /**
     * Only 0 through 6 select their own case; every other value, negatives included, uses the
     * default branch.
     */
    public final int which;

    public SwitchingSupplier4(int i) {
        this.which = i;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return BrazeNotificationActionUtils.c();
            case 1:
                return DateTimeUtils.a();
            case 2:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 3:
                return NotificationTrampolineActivity.a();
            case 4:
                return TriggerDataStoreProvider$Companion.e();
            case 5:
                return UserJavascriptInterfaceBase.H();
            case 6:
                return bo.app.ge.h();
            // Example: which = 7 or which = -1 both return bo.app.w7.n().
            default:
                return bo.app.w7.n();
        }
    }
}
