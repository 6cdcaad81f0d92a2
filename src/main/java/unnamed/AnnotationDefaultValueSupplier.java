/*
 * Computes the default value of an annotation property from deserialized Kotlin metadata, only
 * when invoke is called. invoke takes the deserializer's context and derives a protobuf container
 * from that context's containing declaration. It uses the descriptor's return type as the expected
 * type, then asks the components' annotation-and-constant loader to load the default for the
 * stored property proto.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class AnnotationDefaultValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        final MemberDeserializer memberDeserializer = this.memberDeserializer;
        final DeserializationContext context = memberDeserializer.a;
        // The container handed to the loader comes from the deserializer's a method applied to the
        // context's containing declaration, so it depends on both the deserializer and its
        // context.
        final ProtoContainer container = memberDeserializer.a(context.getContainingDeclaration());
        // The descriptor's return type is given to the loader as the expected type of the default
        // value it loads.
        final KotlinType returnType = this.descriptor.getReturnType();
        return context.getComponents().getAnnotationAndConstantLoader()
                .loadAnnotationDefaultValue(container, property, returnType);
    }

    public final ProtoBuf.Property property;

    public final DeserializedPropertyDescriptor descriptor;

    public final MemberDeserializer memberDeserializer;

    public AnnotationDefaultValueSupplier(final MemberDeserializer memberDeserializer,
            final ProtoBuf.Property property,
            final DeserializedPropertyDescriptor descriptor) {
        this.memberDeserializer = memberDeserializer;
        this.property = property;
        this.descriptor = descriptor;
    }
}
