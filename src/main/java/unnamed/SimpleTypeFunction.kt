/*
 * A function reference that turns a serialized protobuf type into a SimpleType by delegating to
 * its receiver.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class SimpleTypeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
  Function1<ProtoBuf.Type, SimpleType> {
  override fun invoke(type: ProtoBuf.Type): SimpleType {
    // The receiver must be a TypeDeserializer; any other receiver throws ClassCastException.
    return (receiver as TypeDeserializer).simpleType(type)
  }
}
