/*
 * Deferred string producer: invoke passes the stored argument to one of two formatters chosen by
 * mode and returns that result.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LazyStringSupplier implements Function0 {
    public final int mode;

    // Argument
    public final String post;

    public LazyStringSupplier(String lazyString, int i) {
        this.mode = i;
        this.post = lazyString;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String string;
        // Any nonzero mode takes this branch; only 0 uses the other.
        if (mode != 0) {
            string = bo.app.d4.g(this.post);
        } else {
            string = Braze.m0(this.post);
        }
        return string;
    }
}
