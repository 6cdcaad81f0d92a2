/*
 * Guava Supplier that builds a new Striped.d from the captured stripe count and false on every
 * get, so no instance is shared between calls.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedSupplier implements Supplier {
    public final /* synthetic */ int stripes;

    public /* synthetic */ StripedSupplier(int i) {
        this.stripes = i;
    }

    @Override
    public final Object get() {
        return new Striped.d(this.stripes, false);
    }
}
