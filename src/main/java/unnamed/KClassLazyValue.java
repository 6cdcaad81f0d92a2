/*
 * Lazy value producer for Kotlin reflection that holds two computations chosen by an integer
 * variant. Variant 0 derives a class's qualified name, and any other variant computes a Java
 * scope's function names.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class KClassLazyValue implements Function0 {
    public final int variant;
    public final Object target;

    public KClassLazyValue(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        String str = null;
        // Only 0 is tested explicitly, so every non-zero variant expects the target to be a
        // LazyJavaScope.
        switch (this.variant) {
            case 0: {
                KClassImpl classImpl = (KClassImpl) this.target;
                KProperty<Object>[] dataProperties = KClassImpl.Data.v;
                // Anonymous classes and local class ids both produce null. All other classes
                // produce a dotted fully qualified name, such as "kotlin.collections.List".
                if (!classImpl.getJClass().isAnonymousClass()) {
                    ClassId classId = KClassImpl._access$getClassId(classImpl);
                    if (!classId.isLocal()) {
                        str = classId.asSingleFqName().asString();
                    }
                }
                return str;
            }
            default: {
                LazyJavaScope scope = (LazyJavaScope) this.target;
                KProperty<Object>[] scopeProperties = LazyJavaScope.l;
                // Uses the functions-only kind filter and passes null as the second filter
                // argument.
                return scope.computeFunctionNames(DescriptorKindFilter.FUNCTIONS, null);
            }
        }
    }
}
