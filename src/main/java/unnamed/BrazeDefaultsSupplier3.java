/*
 * Supplies one of several values each time it is invoked as a no-argument Kotlin function, chosen
 * by the integer given at construction. Each case either returns the result of a single static
 * call or returns Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.valbelio.itvplayer.chooseyourplan.ComposableSingletons$ChooseYourPlanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeDefaultsSupplier3 implements Function0 {
    /**
     * Fixed selector for invoke: 0 to 7 each pick their own case, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int id;

    public BrazeDefaultsSupplier3(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Braze.k();
            case 1:
                return Braze.K2();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 3:
                // Ids 3 and 4 produce no value. Id 4 first reads the ComposableSingletons
                // INSTANCE.
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$ChooseYourPlanScreenKt composableSingletons$ChooseYourPlanScreenKt = ComposableSingletons$ChooseYourPlanScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                return DefaultInAppMessageViewWrapper.l();
            case 6:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 7:
                return bo.app.h2.h();
            default:
                return bo.app.w7.Q();
        }
    }
}
