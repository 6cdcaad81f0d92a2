/*
 * Resolves a serializer for a Kotlin type in two passes. The first pass tries cached serializers,
 * and the second falls back to the class's own serializer, then contextual, then polymorphic for
 * interfaces. A nullable type gets the nullable wrapper of whatever is found. The result is null
 * when nothing matches or a type argument cannot be resolved.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.typeOrThrow
import kotlinx.serialization.modules.SerializersModule

import kotlin.reflect.KType

/**
 * Resolves a serializer for [type]: cached serializers first, then class, contextual and polymorphic lookup.
 */
public fun SerializersModule.serializerFor(type: KType, isDirectSerializer: Boolean): KSerializer<Any>? {
    val rootClass = type.kclass()
    val isNullable = type.isMarkedNullable
    val typeArguments = type.arguments.map { it.typeOrThrow() }

    val serializerViaModule = if (typeArguments.isEmpty()) {
        // An interface with a contextual serializer skips the cache, so the second pass returns
        // the contextual one.
        if (rootClass.isInterface && getContextual(rootClass) != null) null
        else rootClass.findCachedSerializer(isNullable)
    } else {
        // When the module has any interface contextual serializers, cached lookup for generic
        // types is skipped entirely.
        if (!hasInterfaceContextualSerializers) {
            rootClass.findParametrizedCachedSerializer(typeArguments, isNullable).getOrNull()
        } else null
    }
    if (serializerViaModule != null) return serializerViaModule

    val serializerViaReflection = if (typeArguments.isEmpty()) {
        rootClass.serializerOrNull() ?: getContextual(rootClass)
        ?: if (rootClass.isInterface) PolymorphicSerializer(rootClass) else null
    } else {
        // For List<String>?, this resolves a serializer for String; if any argument has none, the
        // whole lookup returns null.
        val serializers = serializersForParameters(typeArguments, isDirectSerializer) ?: return null
        // The class's parametrized serializer comes first, then a contextual one built from the
        // argument serializers. Polymorphic is used only when the class is an interface.
        rootClass.parametrizedSerializerOrNull(serializers) { typeArguments[0].classifier } ?: getContextual(rootClass, serializers)
        ?: if (rootClass.isInterface) PolymorphicSerializer(rootClass) else null
    }
    // Only the second pass needs wrapping here, since cached lookups were already given the
    // nullable flag.
    return serializerViaReflection?.let {
        if (isNullable) it.nullable else it
    }
}
