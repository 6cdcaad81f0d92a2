/*
 * Deferred no-argument action whose variant decides how the stored target is used when invoked;
 * the target's class must match the variant or the cast throws ClassCastException.
 */
package unnamed;

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionInvoker implements Function0 {
    public final Object target;
    public final int variant;

    public DeferredActionInvoker(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        int variant = this.variant;
        // 0 runs the target as a Function0, 1 sends the forgot-PIN click event, and 2 passes
        // YouMightLikeDismissed to a Function1; these three return Unit.
        switch (variant) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                ((EnterPinViewModel) obj).sendForgotPinClickEvent();
                return Unit.INSTANCE;
            case 2:
                ((Function1) obj).invoke(PlayerControlsAction.YouMightLikeDismissed.INSTANCE);
                return Unit.INSTANCE;
            // Any other variant returns whatever pd.b yields for the target.
            default:
                return bo.app.pd.b((bo.app.j) obj);
        }
    }
}
