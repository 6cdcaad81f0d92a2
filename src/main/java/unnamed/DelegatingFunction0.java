/*
 * Zero-argument function that forwards to a stored object picked by variant. Variant 0 runs the
 * object as a Function0 and returns Unit. Any other value hands the object to bo.app.g0.a and
 * returns that call's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
    public final int variant;
    public final Object delegatingTo;

    public DelegatingFunction0(Object obj, int i) {
        this.variant = i;
        this.delegatingTo = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.delegatingTo;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return bo.app.g0.a((bo.app.a0) obj);
        }
    }
}
