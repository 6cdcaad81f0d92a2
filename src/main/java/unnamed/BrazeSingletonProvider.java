/*
 * Returns the result of one of five static lookups, chosen by the selector fixed at construction,
 * so this one class can back several Function0 values.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeSingletonProvider implements Function0 {
    public final int selector;

    public BrazeSingletonProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Braze.P0();
            case 1:
                return BrazeGeofenceManager.r();
            case 2:
                return bo.app.c8.b();
            case 3:
                return bo.app.ud.b();
            // Every selector other than 0 to 3, negatives included, falls through to
            // bo.app.xg.b().
            default:
                return bo.app.xg.b();
        }
    }
}
