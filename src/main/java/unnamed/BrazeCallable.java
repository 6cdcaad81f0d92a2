/*
 * Picks one of two static calls by kind. Kind 0 casts target to Braze and passes it to Braze.K0.
 * Any other kind casts target to bo.app.h2 and passes it to h2.e.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCallable implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Arguments come in target-then-kind order, the reverse of the field order.
     */
    public BrazeCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return Braze.K0((Braze) obj);
            default:
                return bo.app.h2.e((bo.app.h2) obj);
        }
    }
}
