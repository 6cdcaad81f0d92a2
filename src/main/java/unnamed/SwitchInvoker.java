/*
 * Returns a value chosen by the index fixed at construction. Indexes 0, 1 and 4 to 7 return the
 * result of their own static call. Index 2 returns Unit and index 3 returns Boolean.TRUE. Any
 * other index, including negative ones, falls to the w7 call.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchInvoker implements Function0 {

    public final int index;

    public SwitchInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 1:
                return BrazeNotificationActionUtils.f();
            // Cases 2 and 3 only read a static singleton field, which initializes its class if
            // needed, before returning a constant.
            case 2: {
                ComposableSingletons$CastScreenKt castScreen = ComposableSingletons$CastScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                TriggerBasedInvalidationTracker.Companion companion = TriggerBasedInvalidationTracker.Companion;
                return Boolean.TRUE;
            }
            case 4:
                return com.braze.support.b.a();
            case 5:
                return bo.app.ge.d();
            case 6:
                return bo.app.m1.b();
            case 7:
                return bo.app.rc.d();
            default:
                return bo.app.w7.c();

        }
    }
}
