/*
 * Function0 whose result is chosen by the variant fixed at construction. Variants 0, 1, 4 and 5
 * return the result of a static call, 2 and 3 both return Unit, and every other value takes the
 * default call.
 */
package unnamed;

import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier4 implements Function0 {
    public final int variant;

    public ValueSupplier4(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeFileUtils.i();
            case 1:
                return DefaultInAppMessageViewLifecycleListener.a();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return TriggerDataStoreProvider$Companion.k();
            case 5:
                return bo.app.s8.l();
            // Any variant outside 0 to 5, including negatives, reaches this branch.
            default:
                return bo.app.w7.V();
        }
    }
}
