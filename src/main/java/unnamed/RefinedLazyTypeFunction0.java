/*
 * Defers type refinement: each invoke computes the wrapped type through the lazy type's c function
 * and returns what the refiner makes of that marker.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public final class RefinedLazyTypeFunction0 implements Function0 {

    public final LazyWrappedType lazyType;

    public final KotlinTypeRefiner refiner;

    public RefinedLazyTypeFunction0(KotlinTypeRefiner kotlinTypeRefiner, LazyWrappedType lazyWrappedType) {
        this.refiner = kotlinTypeRefiner;
        this.lazyType = lazyWrappedType;
    }

    @Override
    public final Object invoke() {
        // c is called again on every invoke, since this class stores no result.
        KotlinTypeMarker marker = this.lazyType.c.invoke();
        return this.refiner.refineType_2(marker);
    }
}
