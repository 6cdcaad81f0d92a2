/*
 * Function0 whose result depends on a selector fixed at construction. Selectors 1 to 4 each
 * forward to a different Braze SDK accessor. Selector 5 returns Unit. Selector 0 ends at
 * Braze.p2(), and any other value calls bo.app.u4.d(). Each invoke makes the call again; nothing
 * is cached.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    public final int selector;

    public DefaultProvider(int n2) {
        this.selector = n2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Reached by every selector outside 0 to 5, negatives included.
            default: {
                return bo.app.u4.d();
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 4: {
                return FeatureFlagsDataStoreProvider$Companion.f();
            }
            case 3: {
                return EventDuplicationValidatorDataStoreProvider$Companion.a();
            }
            case 2: {
                return BrazeNotificationUtils.L();
            }
            case 1: {
                return BrazeGeofenceManager.J();
            }
            // The empty case 0 leaves the switch and reaches the Braze.p2() return below.
            case 0: 
        }
        return Braze.p2();
    }
}
