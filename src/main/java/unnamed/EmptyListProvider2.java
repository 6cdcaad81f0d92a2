/*
 * A stateless singleton no-argument function that returns Kotlin's shared empty list on each call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

public final class EmptyListProvider2 implements Function0 {
    public static final EmptyListProvider2 INSTANCE = new EmptyListProvider2();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DeserializedDescriptorResolver.Companion companion = DeserializedDescriptorResolver.Companion;
        return CollectionsKt.emptyList();
    }
}
