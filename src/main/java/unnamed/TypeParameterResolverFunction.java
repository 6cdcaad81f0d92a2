/*
 * Resolves a Java type parameter to a lazy descriptor for the resolver's owning declaration. It
 * looks the parameter up in the resolver's index map. On a hit it builds a descriptor in a child
 * context whose default type qualifiers take the owner's annotations, at an index offset by
 * resolver.c. Parameters missing from the map give null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public final class TypeParameterResolverFunction implements Function1 {

    public final LazyJavaTypeParameterResolver resolver;

    public TypeParameterResolverFunction(LazyJavaTypeParameterResolver lazyJavaTypeParameterResolver) {
        this.resolver = lazyJavaTypeParameterResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyJavaTypeParameterResolver resolver = this.resolver;
        JavaTypeParameter javaTypeParameter = (JavaTypeParameter) obj;
        // getClass() null-checks the parameter before the map lookup.
        javaTypeParameter.getClass();
        Map<JavaTypeParameter, Integer> map = resolver.d;
        DeclarationDescriptor declarationDescriptor = resolver.b;
        Integer num = map.get(javaTypeParameter);
        // A new descriptor is built on every call, since this function caches nothing.
        if (num != null) {
            int intValue = num.intValue();
            // The index is the base c plus the map position; with c = 2 and position 1 the
            // descriptor gets index 3.
            return new LazyJavaTypeParameterDescriptor(ContextKt.copyWithNewDefaultTypeQualifiers(ContextKt.child(resolver.a, resolver), declarationDescriptor.getAnnotations()), javaTypeParameter, resolver.c + intValue, declarationDescriptor);
        }
        return null;
    }
}
