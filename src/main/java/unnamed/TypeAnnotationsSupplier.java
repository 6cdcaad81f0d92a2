/*
 * Supplies the annotations of one serialized type on each invoke. It fetches the annotation and
 * constant loader from the deserializer's context components and loads the stored proto's type
 * annotations, resolving names through that context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class TypeAnnotationsSupplier implements Function0 {
    public final ProtoBuf.Type $proto;
    public final TypeDeserializer this$0;

    public TypeAnnotationsSupplier(ProtoBuf.Type proto, TypeDeserializer deserializer) {
        this.this$0 = deserializer;
        this.$proto = proto;
    }

    @Override
    public final Object invoke() {
        // Each call loads the annotations anew; nothing is cached here.
        return this.this$0.a_6.getComponents().getAnnotationAndConstantLoader().loadTypeAnnotations(this.$proto, this.this$0.a_6.getNameResolver());
    }
}
