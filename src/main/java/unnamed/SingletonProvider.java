/*
 * Lazy supplier that picks what to return from a fixed index. Some indexes return another
 * component's value. Indexes 2 and 3 only load a Compose singletons holder and then return Unit.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeEditScreenKt;
import com.valbelio.itvplayer.core.ui.button.ComposableSingletons$ITVXButtonTextAdaptiveKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonProvider implements Function0 {
    /**
     * Chosen at construction and never changed, so each instance always runs the same branch.
     */
    public final int index;

    public SingletonProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return BrazeGeofenceManager.v();
        }
        if (i == 1) {
            return BrazeNotificationUtils.N();
        }
        if (i == 2) {
            // Reading INSTANCE forces the holder class to initialize. The local variable is then
            // unused.
            ComposableSingletons$ITVXButtonTextAdaptiveKt kt = ComposableSingletons$ITVXButtonTextAdaptiveKt.INSTANCE;
            return Unit.INSTANCE;
        }
        if (i == 3) {
            ComposableSingletons$PostcodeEditScreenKt kt = ComposableSingletons$PostcodeEditScreenKt.INSTANCE;
            return Unit.INSTANCE;
        }
        if (i == 4) {
            return ((DefaultInAppMessageViewWrapper.Companion) null).b();
        }
        if (i == 5) {
            return InAppMessageControl.n();
        }
        if (i == 6) {
            return bo.app.be.a();
        }
        // Any index outside 0 to 6, negative ones included, ends up in this branch.
        return bo.app.n7.a();
    }
}
