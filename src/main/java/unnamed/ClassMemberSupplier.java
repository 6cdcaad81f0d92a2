/*
 * Function0 whose result depends on type. Type 0 returns the target as a
 * ReceiverParameterDescriptor. Any other type returns the inner class names from the target
 * LazyJavaClassMemberScope's n field, collected into a Set.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public final class ClassMemberSupplier implements Function0 {
    public final int type;
    public final Object target;

    public ClassMemberSupplier(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return (ReceiverParameterDescriptor) this.target;
            default:
                // Every type other than 0 lands here, so target must then be a
                // LazyJavaClassMemberScope, or the cast throws ClassCastException.
                return CollectionsKt___CollectionsKt.toSet((Iterable) ((LazyJavaClassMemberScope) this.target).n.getInnerClassNames());
        }
    }
}
