/*
 * Kotlin function that maps a protobuf type to its outer type, resolving it through the type table
 * reachable from the deserializer it holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoTypeTableUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class OuterTypeMapper implements Function1 {

    public final TypeDeserializer deserializer;

    public OuterTypeMapper(TypeDeserializer deserializer) {
        this.deserializer = deserializer;
    }

    @Override
    public final Object invoke(Object obj) {
        ProtoBuf.Type type = (ProtoBuf.Type) obj;
        // getClass throws at once if the argument is null.
        type.getClass();
        // The type table is fetched again from the deserializer's a_6 on each call.
        return ProtoTypeTableUtilKt.outerType(type, deserializer.a_6.getTypeTable());
    }
}
