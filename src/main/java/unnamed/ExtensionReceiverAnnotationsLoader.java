/*
 * Computes the annotations on the extension receiver parameter of one deserialized callable. It
 * builds a ProtoContainer for the containing declaration, asks the components'
 * annotation-and-constant loader for the annotations of the stored proto and kind, and falls back
 * to an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class ExtensionReceiverAnnotationsLoader implements Function0 {
    public final AnnotatedCallableKind kind;

    public final MemberDeserializer deserializer;

    public final MessageLite proto;

    public ExtensionReceiverAnnotationsLoader(final MemberDeserializer deserializer,
                                              final MessageLite proto, final AnnotatedCallableKind kind) {
        this.deserializer = deserializer;
        this.proto = proto;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final MemberDeserializer deserializer = this.deserializer;
        // The deserializer's context supplies both the containing declaration and the components
        // whose loader does the work.
        final DeserializationContext context = deserializer.a;
        final ProtoContainer container = deserializer.a(context.getContainingDeclaration());
        List<AnnotationDescriptor> annotations;
        // A null container leaves nothing to load from, so the loader is not called.
        if (container != null) {
            final MessageLite proto = this.proto;
            final AnnotatedCallableKind kind = this.kind;
            annotations = context.getComponents().getAnnotationAndConstantLoader()
                    .loadExtensionReceiverParameterAnnotations(container, proto, kind);
        } else {
            annotations = null;
        }
        // Covers both a null container and a null answer from the loader, so callers always get a
        // list and never null.
        if (annotations == null) {
            annotations = CollectionsKt__CollectionsKt.emptyList();
        }
        return annotations;
    }
}
