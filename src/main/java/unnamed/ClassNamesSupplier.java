/*
 * Function0 that, on each call, asks the captured LazyJavaScope to compute its class names with
 * the CLASSIFIERS kind filter and a null name filter, and returns that result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class ClassNamesSupplier implements Function0 {
    public final LazyJavaScope scope;

    public ClassNamesSupplier(LazyJavaScope lazyJavaScope) {
        this.scope = lazyJavaScope;
    }

    public final Object invoke() {
        KProperty[] properties = LazyJavaScope.l;
        LazyJavaScope lazyJavaScope = this.scope;
        return lazyJavaScope.computeClassNames(DescriptorKindFilter.CLASSIFIERS, null);
    }
}
