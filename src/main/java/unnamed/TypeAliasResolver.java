/*
 * Resolves a serialized class id number into a type alias descriptor. The number is mapped to a
 * ClassId through the deserialization context's name resolver and then looked up across the
 * module's dependencies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class TypeAliasResolver implements Function1 {
    public final TypeDeserializer typeDeserializer;

    public TypeAliasResolver(TypeDeserializer typeDeserializer) {
        this.typeDeserializer = typeDeserializer;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = ((Number) obj).intValue();
        // The context is read from the wrapped TypeDeserializer's a_6 field on each call.
        DeserializationContext context = this.typeDeserializer.a_6;
        ClassId classId = NameResolverUtilKt.getClassId(context.getNameResolver(), id);
        // Local type aliases are not looked up across modules
        if (classId.isLocal()) {
            // Local ids yield null without any module lookup.
            return null;
        }
        return FindClassInModuleKt.findTypeAliasAcrossModuleDependencies(context.getComponents().getModuleDescriptor(), classId);
    }
}
