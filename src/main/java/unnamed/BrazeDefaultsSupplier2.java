/*
 * Returns one of nine values picked by a fixed integer tag. Each invoke call switches on kind.
 * Most branches return whatever a static Braze SDK or bo.app accessor yields, while tag 2 only
 * touches a Compose singletons holder and returns Unit. Instances hold no other state, so the same
 * tag always takes the same branch.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.FeatureFlag;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$createAnimationListener$1;
import com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeEditScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeDefaultsSupplier2 implements Function0 {
    /**
     * Set once in the constructor and used only to pick the branch in invoke; any value outside 0
     * to 7, negatives included, falls through to the default branch.
     */
    public final int kind;

    public BrazeDefaultsSupplier2(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch(kind) {
            case 0:
                return Braze.x();
            case 1:
                return BrazeNotificationUtils.w();
            case 2:
                // Reading INSTANCE makes the JVM load and initialize the holder class before Unit
                // is returned; the local itself is never used.
                ComposableSingletons$PostcodeEditScreenKt singletons = ComposableSingletons$PostcodeEditScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                return DefaultInAppMessageViewWrapper$createAnimationListener$1.b();
            case 4:
                return FeatureFlag.d();
            case 5:
                return InAppMessageControl.p();
            case 6:
                return PushDeliveryDataStoreProvider$Companion.a();
            case 7:
                return bo.app.h2.i();
            default:
                return bo.app.n7.e();
        }
    }
}
