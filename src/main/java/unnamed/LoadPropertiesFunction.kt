/*
 * Builds property descriptors lazily by passing each stored proto in b to the enclosing scope's
 * member deserializer.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

class LoadPropertiesFunction(val this_: DeserializedMemberScope.b) : (() -> Collection<PropertyDescriptor>) {
    override fun invoke(): Collection<PropertyDescriptor> {
        val m = this_
        // Every element must be a ProtoBuf.Property or the cast throws, and protos for which
        // loadProperty returns null are left out.
        return m.b.mapNotNull { proto -> m.`this$0`.c.memberDeserializer.loadProperty(proto as ProtoBuf.Property) }
    }
}
