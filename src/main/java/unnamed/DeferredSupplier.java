/*
 * A no-argument supplier that dispatches on classId to one of nine operations on the stored
 * target. Most branches return the result of a static library helper. Each invoke recomputes its
 * value, so nothing is cached between calls.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.FeatureFlag;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredSupplier implements Function0 {
    public final int classId;
    public final Object target;

    public DeferredSupplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        // classId must match the target's type, or the cast throws ClassCastException. Any id
        // above 7 or below 0 takes the default branch.
        switch (i) {
            case 0:
                return BrazeGeofenceManager.c((BrazeGeofenceManager) obj);
            case 1:
                return BrazeNotificationUtils.G((Integer) obj);
            case 2:
                // Case 2 returns a fresh iterator over the Iterable target on every call.
                return ((Iterable) obj).iterator();
            case 3:
                return FeatureFlag.e((FeatureFlag) obj);
            // Case 4 reports false to the Function1 target and yields Unit rather than a value.
            case 4:
                ((Function1) obj).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                return PushDeliveryDataStoreProvider$Companion.b((LinkedHashMap) obj);
            case 6:
                return bo.app.bg.a((bo.app.bg) obj);
            case 7:
                return bo.app.t2.c((bo.app.hb) obj);
            default:
                return bo.app.wa.c((bo.app.da) obj);
        }
    }
}
