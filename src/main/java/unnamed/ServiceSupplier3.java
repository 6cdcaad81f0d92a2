/*
 * Acts as a no-argument supplier chosen by caseId. Cases 0 to 5 each call one fixed static method
 * and return its result, and any other value falls through to bo.app.v8.e.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier3 implements Function0 {
    public final int caseId;

    public ServiceSupplier3(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Braze.x0();
            case 1:
                return Braze.Companion.z();
            case 2:
                return BrazeNotificationUtils.s();
            case 3:
                // Case 3 only makes sure the singleton class is loaded and returns Unit instead of
                // a looked-up object.
                ComposableSingletons$EmailEntryScreenKt composableSingletons$EmailEntryScreenKt = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                return InAppMessageManagerBase.b();
            case 5:
                return ValidationUtils.b();
            default:
                return bo.app.v8.e();
        }
    }
}
