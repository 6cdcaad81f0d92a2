/*
 * Supplier that reads the owner's b function only when invoked and returns its result cast to
 * List, or null when b is null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;

public final class SupertypesSupplier implements Function0 {
    public final NewCapturedTypeConstructor owner;

    public SupertypesSupplier(NewCapturedTypeConstructor owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = owner.b;
        return function0 != null ? (List) function0.invoke() : null;
    }
}
