/*
 * Deferred computation of a SimpleType: on invoke it resolves the annotation's fully qualified
 * name against the built-in classes of the resolver context's module and returns that class's
 * default type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class BuiltInDefaultTypeProvider
        implements Function0 {

    public final LazyJavaResolverContext context;
    public final JavaAnnotationDescriptor annotationDescriptor;

    public BuiltInDefaultTypeProvider(LazyJavaResolverContext context, JavaAnnotationDescriptor javaAnnotationDescriptor) {
        this.context = context;
        this.annotationDescriptor = javaAnnotationDescriptor;
    } // End of constructor BuiltInDefaultTypeProvider

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = JavaAnnotationDescriptor.f;
        // Nothing is cached here, so every invoke repeats the module, built-ins and class lookups
        // using the context and descriptor as they are at call time.
        SimpleType defaultType = this.context.getModule().getBuiltIns().getBuiltInClassByFqName(this.annotationDescriptor.getFqName()).getDefaultType();
        return(defaultType);
    }

}
