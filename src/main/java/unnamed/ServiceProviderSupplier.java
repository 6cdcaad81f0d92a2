/*
 * Function0 whose constructor tag picks which supplier invoke calls. Each instance stays fixed to
 * one branch, and nothing is cached, so every invoke repeats its call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.support.PermissionUtils;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.ComposableSingletons$RemindMeNotificationsDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceProviderSupplier implements Function0 {
    /**
     * Values 0 to 8 select their own case. Any other value, negative ones included, falls through
     * to the default branch.
     */
    public final int kind;

    public ServiceProviderSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.Companion.r();
            case 1:
                return BrazeHuaweiPushHandler.d();
            case 2: {
                // Reading INSTANCE loads and initialises the composable-singletons class, and the
                // branch then returns Unit rather than a value.
                ComposableSingletons$RemindMeNotificationsDialogKt singletons = ComposableSingletons$RemindMeNotificationsDialogKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3:
                return InAppMessageImmersiveBase.o();
            case 4:
                return PermissionUtils.k();
            case 5:
                return bo.app.cd.a();
            case 6:
                return com.braze.support.i.a();
            case 7:
                return bo.app.o6.b();
            case 8:
                return bo.app.v6.a();
            default:
                return bo.app.xg.c();
        }
    }
}
