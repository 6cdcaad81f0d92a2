/*
 * Builds Kotlin reflection function descriptors from serialized metadata. Each serialized function
 * in the holder's list is turned into a descriptor by the scope's member deserializer, and only
 * those the scope reports as available declared functions are kept.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class LoadFunctionsAction implements Function0 {
    public final DeserializedMemberScope.b holder;

    public LoadFunctionsAction(DeserializedMemberScope.b holder) {
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable iterable = holder.a;
        DeserializedMemberScope deserializedMemberScope = holder.this$0;
        ArrayList arrayList = new ArrayList();
        // Each element is cast to ProtoBuf.Function, so a message of another type in the list
        // throws ClassCastException.
        for (MessageLite function : (Iterable<MessageLite>) iterable) {
            SimpleFunctionDescriptor loadFunction = deserializedMemberScope.getC().getMemberDeserializer().loadFunction((ProtoBuf.Function) function);
            // Unavailable descriptors are set to null and then skipped. The result keeps input
            // order minus the filtered entries, and empty input gives an empty list.
            if (!deserializedMemberScope.isDeclaredFunctionAvailable(loadFunction)) {
                loadFunction = null;
            }
            if (loadFunction != null) {
                arrayList.add(loadFunction);
            }
        }
        return arrayList;
    }
}
