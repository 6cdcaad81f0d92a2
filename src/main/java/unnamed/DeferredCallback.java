/*
 * Zero-argument function that acts on one captured target, chosen by kind. Kind 0 calls onStart on
 * a view model. Kinds 1, 2 and above delegate to bo.app helpers, with the target cast to the
 * matching type.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.valbelio.itvplayer.feature.contentpartner.ContentPartnerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCallback implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredCallback(Object obj, int i) {
        kind = i;
        target = obj;
    }

    public final Object invoke() {
        int i = kind;
        Object obj = target;
        // Any kind above 2 goes to the default branch, so the target must then be a bo.app.ga. A
        // target of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                ((ContentPartnerViewModel) obj).onStart();
                return Unit.INSTANCE;
            case 1:
                return bo.app.g0.b((BrazeUserChangeEvent) obj);
            case 2:
                return bo.app.l2.a((bo.app.l2) obj);
            default:
                return bo.app.w7.a((bo.app.ga) obj);
        }
    }
}
