/*
 * Deferred call that, when invoked, returns bo.app.o2.a applied to delegate, message and
 * triggerId.
 */
package unnamed;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.InAppMessageBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0 {
    public final bo.app.o2 delegate;
    public final IInAppMessage message;
    public final String triggerId;

    /**
     * The message is held through its IInAppMessage interface; all three values are fixed at
     * construction.
     */
    public InAppMessageSupplier(bo.app.o2 delegate, InAppMessageBase message, String triggerId) {
        this.delegate = delegate;
        this.message = message;
        this.triggerId = triggerId;
    }

    @Override
    public final Object invoke() {
        IInAppMessage message = this.message;
        String triggerId = this.triggerId;
        return bo.app.o2.a(delegate, message, triggerId);
    }
}
