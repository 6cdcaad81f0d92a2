/*
 * Returns, for each caseId, the result of one fixed static call. Cases 0 to 3 call Braze classes
 * and case 6 calls bo.app.ed.b. Cases 4 and 5 only load a screen's singleton and return Unit. Any
 * value outside 0 to 6, negatives included, reaches bo.app.vg.l.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.registration.signup.enterdob.ComposableSingletons$EnterDOBScreenKt;
import com.valbelio.itvplayer.registration.signup.thankyou.ComposableSingletons$ThankYouScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonSupplier3 implements Function0 {
    public final int caseId;

    public SingletonSupplier3(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Braze.n0();
            case 1:
                return Braze.Companion.l();
            case 2:
                return BrazeInAppMessageManager.U();
            case 3:
                return BrazeNotificationUtils.b();
            case 4:
                // Loading the singleton triggers its class initialization; the local variable is
                // never read.
                ComposableSingletons$EnterDOBScreenKt composableSingletons$EnterDOBScreenKt = ComposableSingletons$EnterDOBScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$ThankYouScreenKt composableSingletons$ThankYouScreenKt = ComposableSingletons$ThankYouScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                return bo.app.ed.b();
            default:
                return bo.app.vg.l();
        }
    }
}
