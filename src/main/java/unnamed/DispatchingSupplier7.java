/*
 * Supplies one of six no-argument actions chosen by an index fixed at construction, with no
 * captured target. Some cases return a value from a static call, and others touch a singleton and
 * return Unit.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.valbelio.itvplayer.core.ui.button.ComposableSingletons$ITVXButtonTextAdaptiveKt;
import com.valbelio.itvplayer.subscription.confirmation.ComposableSingletons$ConfirmationRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier7 implements Function0 {
    public final int caseIndex;

    public DispatchingSupplier7(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.z();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 2:
                // Only reads the singleton INSTANCE field, which makes sure its class is
                // initialized, then returns Unit.
                ComposableSingletons$ConfirmationRouteKt composableSingletons$ConfirmationRouteKt = ComposableSingletons$ConfirmationRouteKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$ITVXButtonTextAdaptiveKt composableSingletons$ITVXButtonTextAdaptiveKt = ComposableSingletons$ITVXButtonTextAdaptiveKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                return bo.app.bd.l();
            // Reached for every index above 4, not only 5.
            default:
                return bo.app.n4.a();
        }
    }
}
