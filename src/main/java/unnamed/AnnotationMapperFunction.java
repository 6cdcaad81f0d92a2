/*
 * Maps one Java annotation to its resolved form, using two members of the LazyJavaAnnotations
 * captured at construction as context, so it can be passed wherever a one-argument function over
 * annotations is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

public final class AnnotationMapperFunction implements Function1 {
    public final LazyJavaAnnotations annotations;

    public AnnotationMapperFunction(LazyJavaAnnotations lazyJavaAnnotations) {
        this.annotations = lazyJavaAnnotations;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        JavaAnnotation javaAnnotation = (JavaAnnotation) obj;
        // Calling getClass() acts as a null check, so a null annotation throws
        // NullPointerException before mapping.
        javaAnnotation.getClass();
        return JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(javaAnnotation, this.annotations.a, this.annotations.c);
    }
}
