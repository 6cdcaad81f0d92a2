/*
 * Deferred call on two captured strings: kind 0 passes them to Braze.g2, and any other kind passes
 * them to bo.app.w6.a. They are passed in the same order, and the callee's result is returned.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringPairSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairSupplier(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.g2(this.first, this.second);
            default:
                return bo.app.w6.a(this.first, this.second);
        }
    }
}
