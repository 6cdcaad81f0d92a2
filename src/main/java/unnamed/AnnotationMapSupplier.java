/*
 * Supplies, on demand, one of two values from Kotlin reflection descriptors, picked by the kind
 * given at construction. Kind 0 reads the first argument of a Java retention annotation and turns
 * it into a one-entry map keyed by the retention value name. Any other kind returns the
 * destructuring variables of a value parameter. The target must be of the type its kind expects,
 * or the cast fails.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public final class AnnotationMapSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public AnnotationMapSupplier(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Map map;
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            case 0:
                JavaAnnotationDescriptor javaRetentionAnnotationDescriptor = (JavaRetentionAnnotationDescriptor) target;
                KProperty<Object>[] properties = JavaRetentionAnnotationDescriptor.h;
                // The mapper returns null when the first argument has no retention equivalent;
                // that case becomes an empty map below instead of being passed on.
                ConstantValue retentionValue = JavaAnnotationTargetMapper.INSTANCE.mapJavaRetentionArgument$descriptors_jvm(javaRetentionAnnotationDescriptor.getFirstArgument());
                if (retentionValue != null) {
                    map = MapBuilderKt.mapOf(TuplesKt.to(JavaAnnotationMapper.INSTANCE.getRETENTION_ANNOTATION_VALUE$descriptors_jvm(), retentionValue));
                } else {
                    map = null;
                }
                // Kind 0 therefore never returns null: an argument that cannot be mapped yields an
                // empty map.
                return map == null ? MapFactory2.emptyMap() : map;
            default:
                ValueParameterDescriptorImpl.WithDestructuringDeclaration declaration = (ValueParameterDescriptorImpl.WithDestructuringDeclaration) target;
                int marker = ValueParameterDescriptorImpl.WithDestructuringDeclaration.l;
                return declaration.getDestructuringVariables();
        }
    }
}
