/*
 * Builds a new KProperty1Impl.Getter for the stored property each time it is invoked, so every
 * call returns a fresh getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty1Impl;

public final class GetterFactory implements Function0 {
    public final KProperty1Impl property;

    public GetterFactory(KProperty1Impl kProperty1Impl) {
        this.property = kProperty1Impl;
    }

    @Override
    public final Object invoke() {
        int i = KProperty1Impl.p;
        return new KProperty1Impl.Getter<>(this.property);
    }
}
