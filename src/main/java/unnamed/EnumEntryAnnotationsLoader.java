/*
 * Defers loading the annotations of one enum entry of a deserialized Kotlin class until invoke is
 * called, so the work happens only on demand.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public final class EnumEntryAnnotationsLoader implements Function0 {
    public final DeserializedClassDescriptor classDescriptor;
    public final ProtoBuf.EnumEntry enumEntry;

    public EnumEntryAnnotationsLoader(DeserializedClassDescriptor deserializedClassDescriptor, ProtoBuf.EnumEntry enumEntry) {
        this.classDescriptor = deserializedClassDescriptor;
        this.enumEntry = enumEntry;
    }

    @Override
    public final Object invoke() {
        DeserializedClassDescriptor deserializedClassDescriptor = this.classDescriptor;
        ProtoBuf.EnumEntry enumEntry = this.enumEntry;
        // The loader is reached through the class descriptor's deserialization components. It is
        // given the class as a proto container plus the entry, and its result is turned into a
        // List with toList.
        return CollectionsKt___CollectionsKt.toList(deserializedClassDescriptor.getC().getComponents().getAnnotationAndConstantLoader().loadEnumEntryAnnotations(deserializedClassDescriptor.getThisAsProtoContainer$deserialization(), enumEntry));
    }
}
