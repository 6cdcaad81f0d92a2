/*
 * Returns the value of one of several parameterless static calls, picked by kind. No other state
 * is kept, so two instances with equal kind behave alike.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.valbelio.itvplayer.chooseyourplan.ComposableSingletons$ChooseYourPlanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier2 implements Function0 {
    public final int kind;

    public DispatchingSupplier2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Braze.d1();
            }
            case 1: {
                final BrazeNotificationStyleFactory.Companion companion = null;
                return companion.l();
            }
            case 2: {
                // Only the ComposableSingletons instance is read here, and the result is always
                // Unit.
                final ComposableSingletons$ChooseYourPlanScreenKt lambda = ComposableSingletons$ChooseYourPlanScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            }
            case 4: {
                return bo.app.h2.l();
            }
            case 5: {
                return bo.app.t2.a();
            }
            // Kind 6, any larger value and any negative value all end up here.
            default: {
                return bo.app.w7.e0();
            }
        }
    }
}
