/*
 * Acts as several argument-free suppliers in one class, each returning the result of a static call
 * chosen by kind. Kinds 0 to 6 call different static methods, and any other value uses the default
 * branch.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticGetter implements Function0 {

    /**
     * Fixed at construction and the only instance field, so an instance always returns the same
     * branch's call.
     */
    public final int kind;

    public BrazeStaticGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.j2();
            case 1:
                return Braze.j();
            case 2:
                return BrazeGeofenceManager.B();
            case 3:
                return BrazeNotificationUtils.l0();
            case 4:
                return DefaultInAppMessageWebViewClientListener.h();
            case 5:
                return InAppMessageHtmlBase.q();
            case 6:
                return bo.app.h2.g();
            default:
                return bo.app.nd.c();
        }
    }
}
