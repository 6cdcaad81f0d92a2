/*
 * Lazily supplies the fully qualified name of a Java annotation's class, derived from the class id
 * held by the captured descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ClassIdFqNameProvider implements Function0<FqName> {
    public final LazyJavaAnnotationDescriptor $this_run;

    public ClassIdFqNameProvider(LazyJavaAnnotationDescriptor lazyJavaAnnotationDescriptor) {
        this.$this_run = lazyJavaAnnotationDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final FqName invoke() {
        ClassId classId = this.$this_run.b.getClassId();
        // The class id can be null. The result is then null, not an exception.
        if (classId != null) {
            return classId.asSingleFqName();
        }
        return null;
    }
}
