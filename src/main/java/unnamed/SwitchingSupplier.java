/*
 * Supplies a value chosen by kind from one of three static calls. Kinds 0 and 1 select the first
 * two calls, and any other value falls through to the third.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    public final int kind;

    public SwitchingSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return Braze.M0();
            case 1:
                return bo.app.h2.k();
            default:
                return bo.app.nb.b();
        }
    }
}
