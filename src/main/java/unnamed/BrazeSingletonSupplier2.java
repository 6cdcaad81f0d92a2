/*
 * Supplies one of several fixed results as a no-argument Kotlin function, with the result chosen
 * by the kind given at construction. Each call to invoke evaluates the chosen static call again;
 * nothing is cached here.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSingletonSupplier2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 5 pick a specific source, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;

    public BrazeSingletonSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.L0();
            case 1:
                return BrazeNotificationPayload.Companion.d();
            case 2:
                return BrazeUser.M();
            case 3:
                return DefaultInAppMessageViewWrapper.s();
            case 4:
                return IInAppMessageBackEventListener.a();
            case 5:
                // Kind 5 yields the Kotlin Unit singleton, so the caller receives no payload.
                return Unit.INSTANCE;
            default:
                return bo.app.sg.a();
        }
    }
}
