/*
 * Shared Kotlin function that returns the SimpleFunctionDescriptor it receives unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;

public final class SimpleFunctionIdentity implements Function1 {
    public static final SimpleFunctionIdentity instance = new SimpleFunctionIdentity();

    @Override
    public final Object invoke(Object obj) {
        SimpleFunctionDescriptor simpleFunctionDescriptor = (SimpleFunctionDescriptor) obj;
        KProperty<Object>[] delegatedProperties = LazyJavaScope.l;
        // Calling getClass makes a null argument throw NullPointerException instead of being
        // returned; an argument of another type already fails at the cast above.
        simpleFunctionDescriptor.getClass();
        return simpleFunctionDescriptor;
    }

    public SimpleFunctionIdentity() {
    }
}
