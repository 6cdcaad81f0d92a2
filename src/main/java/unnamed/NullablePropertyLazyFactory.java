/*
 * Builds a new nullable lazy value each time it is invoked, using the storage manager reached
 * through the member deserializer's field a. The value's computation is a PropertyConstantLoader
 * for the captured property proto and descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;

public final class NullablePropertyLazyFactory implements Function0 {
    public final DeserializedPropertyDescriptor $property;
    public final ProtoBuf.Property $proto;
    public final MemberDeserializer memberDeserializer;

    public NullablePropertyLazyFactory(MemberDeserializer memberDeserializer, ProtoBuf.Property property, DeserializedPropertyDescriptor deserializedPropertyDescriptor) {
        this.memberDeserializer = memberDeserializer;
        this.$proto = property;
        this.$property = deserializedPropertyDescriptor;
    }

    @Override
    public final Object invoke() {
        // Nothing here computes the constant. invoke only wraps the loader, and each call creates
        // a separate loader and a separate lazy value.
        return this.memberDeserializer.a.getStorageManager().createNullableLazyValue(new PropertyConstantLoader(this.memberDeserializer, this.$proto, this.$property));
    }
}
