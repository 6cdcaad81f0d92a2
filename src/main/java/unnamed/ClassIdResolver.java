/*
 * Turns an int index into a class descriptor for the TypeDeserializer it holds. The index is
 * resolved through the deserialization context's NameResolver into a ClassId. A local class is
 * then deserialized from the context's components, and any other class is looked up across the
 * dependencies of the components' module descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class ClassIdResolver implements Function1 {
    public final TypeDeserializer deserializer;

    public ClassIdResolver(TypeDeserializer typeDeserializer) {
        this.deserializer = typeDeserializer;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException; only its int value
        // is used.
        int i = ((Number) obj).intValue();
        DeserializationContext context = this.deserializer.a_6;
        ClassId classId = NameResolverUtilKt.getClassId(context.getNameResolver(), i);
        // Local classes are deserialized directly, others are looked up across module dependencies
        return classId.isLocal() ?
                context.getComponents().deserializeClass(classId) :
                FindClassInModuleKt.findClassifierAcrossModuleDependencies(context.getComponents().getModuleDescriptor(), classId);
    }
}
