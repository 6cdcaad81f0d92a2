/*
 * Supplier whose kind, fixed at construction, picks the static call that invoke makes. Kinds 0 to
 * 2 call Braze, geofence-manager and notification-utility methods, and 3 touches a Compose
 * singleton holder and returns Unit. Any other value calls the in-app message view method.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.valbelio.itvplayer.ui.profile.pin.create.ComposableSingletons$CreatePinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier3 implements Function0 {
    public final int kind;

    public DispatchingSupplier3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.I1();
            case 1:
                return BrazeGeofenceManager.f();
            case 2:
                return BrazeNotificationUtils.e0();
            case 3:
                // Reading INSTANCE initializes the holder class if it is not yet loaded.
                ComposableSingletons$CreatePinScreenKt composableSingletons$CreatePinScreenKt = ComposableSingletons$CreatePinScreenKt.INSTANCE;
                return Unit.INSTANCE;
            default:
                return InAppMessageHtmlBaseView.e();
        }
    }
}
