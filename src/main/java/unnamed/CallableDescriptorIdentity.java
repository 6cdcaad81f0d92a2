/*
 * Kotlin one-argument function, shared through the INSTANCE singleton, that casts its argument to
 * CallableDescriptor and returns that same object unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public final class CallableDescriptorIdentity implements Function1 {
    public static final CallableDescriptorIdentity INSTANCE = new CallableDescriptorIdentity();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CallableDescriptor it = (CallableDescriptor) obj;
        TypeIntersectionScope.Companion companion = TypeIntersectionScope.Companion;
        // Dereferencing the argument makes a null input fail with NullPointerException.
        it.getClass();
        return it;
    }
}
