/*
 * Adapts a DeserializedClassDescriptor into a function from Name, forwarding each name to
 * descriptor.c and returning its result unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class DeserializedClassLookup(
  private val descriptor: DeserializedClassDescriptor,
) : Function1<Name, Any?> {
  override fun invoke(name: Name): Any? {
    return descriptor.c(name)
  }
}
