/*
 * Builds a map from argument name to constant value for a lazily loaded Java annotation each time
 * it is invoked. Each argument of the descriptor is paired with its converted constant, and the
 * pairs are collected into a list that MapFactory2.toMap turns into the result.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public final class AnnotationArgumentsMapper implements Function0 {
    public final LazyJavaAnnotationDescriptor descriptor;

    public AnnotationArgumentsMapper(LazyJavaAnnotationDescriptor lazyJavaAnnotationDescriptor) {
        this.descriptor = lazyJavaAnnotationDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LazyJavaAnnotationDescriptor lazyJavaAnnotationDescriptor = this.descriptor;
        Iterable<JavaAnnotationArgument> arguments = (Iterable) lazyJavaAnnotationDescriptor.b.getArguments();
        ArrayList arrayList = new ArrayList();
        for (JavaAnnotationArgument javaAnnotationArgument : arguments) {
            Name name = javaAnnotationArgument.getName();
            // An argument with no name is keyed by
            // JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME.
            if (name == null) {
                name = JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME;
            }
            ConstantValue<?> value = lazyJavaAnnotationDescriptor.a(javaAnnotationArgument);
            // Arguments whose converted value is null are left out, so the map can hold fewer
            // entries than the annotation has arguments. With no arguments at all, an empty list
            // is passed on.
            Pair pair = value != null ? TuplesKt.to(name, value) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        return MapFactory2.toMap(arrayList);
    }
}
