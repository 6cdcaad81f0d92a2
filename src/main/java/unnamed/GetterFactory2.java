/*
 * Builds a new KProperty2Impl.Getter for the captured property on each invoke; the static p is
 * read and its value discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KProperty2Impl;

public final class GetterFactory2 implements Function0 {
    public final KProperty2Impl property;

    public GetterFactory2(KProperty2Impl property) {
        this.property = property;
    }

    @Override
    public final Object invoke() {
        int i = KProperty2Impl.p;
        return new KProperty2Impl.Getter<>(this.property);
    }
}
