/*
 * Zero-argument function that switches on the id given at construction and returns the result of
 * the matching call, so one class covers nine branches.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.BrazeWebViewClient;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeGetterFunction0 implements Function0 {
    /**
     * Selects the branch in invoke; being final, one instance always runs the same branch.
     */
    public final int id;

    public BrazeGetterFunction0(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt;
        // Ids 0 to 3 and 6 to 7 return the named call's result, 4 and 5 return Unit.INSTANCE, and
        // any other id, including 8 and negatives, goes to the default call.
        switch (this.id) {
            case 0:
                return Braze.V();
            case 1:
                return BrazeGeofenceManager.E();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).r();
            case 3:
                return BrazeWebViewClient.g();
            case 4:
                composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return bo.app.b8.a();
            case 7:
                return bo.app.t2.f();
            default:
                return bo.app.w7.i();
        }
    }
}
