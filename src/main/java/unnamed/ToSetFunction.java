/*
 * Calls the source supplier each time it is invoked and returns the result, which must be an
 * Iterable, as a Kotlin set. Nothing is cached, duplicates are merged, and first-seen order is
 * kept.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public final class ToSetFunction implements Function0 {
    public final Function0 source;

    public ToSetFunction(Function0 function0) {
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        KProperty[] properties = DeserializedMemberScope.e;
        return CollectionsKt___CollectionsKt.toSet((Iterable) this.source.invoke());
    }
}
