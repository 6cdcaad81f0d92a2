/*
 * Defers building a nullable lazy value until it is invoked. invoke asks the storage manager
 * reached through the member deserializer to wrap a new AnnotationDefaultValueSupplier, built from
 * the same deserializer, property proto and descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;

public final class DeserializedPropertyLazyInit implements Function0 {
    public final DeserializedPropertyDescriptor descriptor;
    public final ProtoBuf.Property proto;
    public final MemberDeserializer memberDeserializer;

    public DeserializedPropertyLazyInit(MemberDeserializer memberDeserializer, ProtoBuf.Property property, DeserializedPropertyDescriptor deserializedPropertyDescriptor) {
        this.memberDeserializer = memberDeserializer;
        this.proto = property;
        this.descriptor = deserializedPropertyDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MemberDeserializer memberDeserializer = this.memberDeserializer;
        // Returns the lazy wrapper itself, not its computed value, and each invoke creates a new
        // wrapper.
        return memberDeserializer.a.getStorageManager().createNullableLazyValue(new AnnotationDefaultValueSupplier(memberDeserializer, this.proto, this.descriptor));
    }
}
