/*
 * Function0 whose type, fixed at construction, picks which static accessor invoke returns. Types
 * 0, 1, 2 and 4 call library helpers, 5 calls c8.a, and any other value calls o2.d. Type 3 never
 * returns.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

public final class SdkLookup implements Function0 {
    public final int type;

    public SdkLookup(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.i0();
            case 1:
                return BrazeGeofenceManager.b();
            case 2:
                return BrazeNotificationUtils.m0();
            case 3:
                // Type 3 reads the composition local, then throws IllegalStateException saying
                // that LocalSavedStateRegistryOwner is not present.
                ProvidableCompositionLocal<SavedStateRegistryOwner> providableCompositionLocal = LocalSavedStateRegistryOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 4:
                return PermissionUtils.g();
            case 5:
                return bo.app.c8.a();
            default:
                return bo.app.o2.d();
        }
    }
}
