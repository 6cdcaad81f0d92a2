/*
 * Function0 that returns the list it was constructed with, the same reference on every call,
 * including null if null was given.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConstantListSupplier implements Function0 {
    public final List items;

    public ConstantListSupplier(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke() {
        return this.items;
    }
}
