/*
 * Deferred loader for the compile-time constant of one deserialized Kotlin property. It captures
 * the member deserializer, the property's protobuf and its descriptor at construction, and does
 * every lookup only inside invoke, so nothing is resolved until the function is called. The
 * constant is fetched from the annotation and constant loader of the deserialization context's
 * components.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class PropertyConstantLoader implements Function0 {
    public final MemberDeserializer memberDeserializer;
    public final ProtoBuf.Property property;
    public final DeserializedPropertyDescriptor descriptor;

    public PropertyConstantLoader(MemberDeserializer memberDeserializer, ProtoBuf.Property property, DeserializedPropertyDescriptor deserializedPropertyDescriptor) {
        this.memberDeserializer = memberDeserializer;
        this.property = property;
        this.descriptor = deserializedPropertyDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MemberDeserializer memberDeserializer = this.memberDeserializer;
        DeserializationContext deserializationContext = memberDeserializer.a;
        // The context's containing declaration is passed through memberDeserializer.a to obtain
        // the ProtoContainer that the loader receives.
        ProtoContainer container = memberDeserializer.a(deserializationContext.getContainingDeclaration());
        AnnotationAndConstantLoader annotationAndConstantLoader = deserializationContext.getComponents().getAnnotationAndConstantLoader();
        // The descriptor's return type is read at invoke time and passed to the loader as the
        // expected type of the constant.
        KotlinType returnType = this.descriptor.getReturnType();
        // A null result passes the ConstantValue cast unchanged and is returned as null.
        return (ConstantValue) annotationAndConstantLoader.loadPropertyConstant(container, this.property, returnType);
    }
}
