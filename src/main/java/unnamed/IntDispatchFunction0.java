/*
 * Zero-argument function whose id selects one of eleven branches in invoke; each branch either
 * returns Unit.INSTANCE or returns whatever a single static or companion call yields.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.valbelio.itvplayer.feature.account.ComposableSingletons$DeleteAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntDispatchFunction0 implements Function0 {
    /**
     * Fixed at construction, so the same instance always runs the same branch.
     */
    public final int id;

    public IntDispatchFunction0(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 5 yield Unit.INSTANCE without calling anything; ids 1 to 4 and 6 to 9 return
        // their call's result; any id outside 0 to 9, negatives included, goes to the default
        // branch.
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Braze.P1();
            case 2:
                return Braze.R0();
            case 3:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 4:
                return BrazeNotificationUtils.Q();
            case 5:
                ComposableSingletons$DeleteAccountScreenKt composableSingletons$DeleteAccountScreenKt = ComposableSingletons$DeleteAccountScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                return InAppMessageImmersiveBase.n();
            case 7:
                return PermissionUtils.d();
            case 8:
                return bo.app.d4.b();
            case 9:
                return com.braze.support.i.b();
            default:
                return bo.app.o6.h();
        }
    }
}
