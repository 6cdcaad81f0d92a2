/*
 * Declares a two-element class descriptor, "first" then "second", from the two serializers'
 * descriptors; this order fixes their element indices at 0 and 1.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class PairDescriptorBuilder(
    val firstSerializer: KSerializer<*>,
    val secondSerializer: KSerializer<*>
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("first", firstSerializer.descriptor)
        builder.element("second", secondSerializer.descriptor)
    }
}
