/*
 * Loads the annotations of a callable member from its proto, and returns an empty list when they
 * can't be located. It resolves a ProtoContainer for the containing declaration in the
 * deserializer's context. It then asks the components' annotation and constant loader for the
 * annotations of the stored proto and kind, and turns the result into a list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class LoadCallableAnnotations implements Function0 {
    public final MemberDeserializer memberDeserializer;
    public final MessageLite proto;
    public final AnnotatedCallableKind kind;

    public LoadCallableAnnotations(MemberDeserializer memberDeserializer, MessageLite messageLite, AnnotatedCallableKind annotatedCallableKind) {
        this.memberDeserializer = memberDeserializer;
        this.proto = messageLite;
        this.kind = annotatedCallableKind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list;
        MemberDeserializer memberDeserializer = this.memberDeserializer;
        DeserializationContext deserializationContext = memberDeserializer.a;
        ProtoContainer container = memberDeserializer.a(deserializationContext.getContainingDeclaration());
        // With no container, the loader is never called and the result falls through to the empty
        // list.
        if (container != null) {
            list = CollectionsKt___CollectionsKt.toList(deserializationContext.getComponents().getAnnotationAndConstantLoader().loadCallableAnnotations(container, this.proto, this.kind));
        } else {
            list = null;
        }
        // list is null only when no container was found, so callers never receive null.
        if (list == null) {
            return CollectionsKt__CollectionsKt.emptyList();
        }
        return list;
    }
}
