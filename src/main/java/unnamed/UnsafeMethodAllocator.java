/*
 * Creates instances without running constructors, through a reflected static allocation method.
 * Types rejected by the instantiability check are reported rather than allocated.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class UnsafeMethodAllocator extends UnsafeAllocator {
    public final Method method;

    public UnsafeMethodAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final <T> T newInstance(Class<T> type) throws Exception {
        // A non-null message means the type cannot be instantiated; null means allocation may go
        // ahead.
        String message = ConstructorConstructor.checkInstantiable(type);
        if (message != null) {
            ColorInfoCreator.fail("UnsafeAllocator is used for non-instantiable type: " + message);
            return null;
        }

        // Invoked statically with the target class and Object.class as arguments, then cast
        // unchecked to T.
        return (T)this.method.invoke(null, type, Object.class);
    }
}
