/*
 * Kotlin supplier that, depending on mode, either refines a type constructor's supertypes or
 * computes default type qualifiers from a resolver context and a descriptor's annotations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefinerKt;

public final class SupertypeOrQualifierSupplier implements Function0 {
    public final int mode;
    /**
     * What first and second must hold depends on mode, and a mismatch throws ClassCastException
     * when the supplier is invoked.
     */
    public final Object first;
    public final Object second;

    public SupertypeOrQualifierSupplier(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AbstractTypeConstructor.a_2 refinement = (AbstractTypeConstructor.a_2) this.first;
                AbstractTypeConstructor abstractTypeConstructor = (AbstractTypeConstructor) this.second;
                // Passes the refinement object's field a and the constructor's current supertypes
                // to refineTypes.
                return KotlinTypeRefinerKt.refineTypes(refinement.a, abstractTypeConstructor.getSupertypes());
            // Mode 1 and every value other than 0 land here.
            default:
                return ContextKt.computeNewDefaultTypeQualifiers((LazyJavaResolverContext) this.first, ((ClassOrPackageFragmentDescriptor) this.second).getAnnotations());
        }
    }
}
