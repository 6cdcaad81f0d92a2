/*
 * Supplier chosen by index, like its siblings: each case calls one static method and returns the
 * result. Indexes 2 and 5 return Unit, and any index above 5 or below 0 takes the default,
 * WebContentUtils.i.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.support.WebContentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryProviderFunction implements Function0 {
    public final int index;

    public SecondaryProviderFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // index is the only state, so a given instance always runs the same branch.
        switch (this.index) {
            case 0:
                return Braze.f0();
            case 1:
                return BrazeNotificationUtils.o0();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return InAppMessageImmersiveBase.m();
            case 4:
                return PermissionUtils.e();
            case 5:
                return Unit.INSTANCE;
            default:
                return WebContentUtils.i();
        }
    }
}
