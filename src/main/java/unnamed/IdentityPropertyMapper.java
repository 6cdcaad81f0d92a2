/*
 * Singleton Function1 that returns the property descriptor it is given, unchanged, after a cast
 * that rejects other types.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public final class IdentityPropertyMapper implements Function1 {
    public static final IdentityPropertyMapper INSTANCE = new IdentityPropertyMapper();

    @Override
    public final Object invoke(Object obj) {
        PropertyDescriptor propertyDescriptor = (PropertyDescriptor) obj;
        TypeIntersectionScope.Companion companion = TypeIntersectionScope.Companion;
        // getClass throws NullPointerException on a null descriptor.
        propertyDescriptor.getClass();
        return propertyDescriptor;
    }
}
