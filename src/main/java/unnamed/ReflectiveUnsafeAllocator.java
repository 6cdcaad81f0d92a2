/*
 * A Gson UnsafeAllocator that creates instances by reflectively calling a stored static method
 * with the target class and a fixed int.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
    public final int markerId;
    public final Method newInstanceMethod;

    public ReflectiveUnsafeAllocator(int i, Method method) {
        this.newInstanceMethod = method;
        this.markerId = i;
    }

    @Override // com.google.gson.internal.UnsafeAllocator
    public final <T> T newInstance(Class<T> cls) throws Exception {
        String message = ConstructorConstructor.a(cls);
        if (message == null) {
            // Invoked with a null receiver, so the stored method must be static. Its arguments are
            // the class and markerId.
            return (T) this.newInstanceMethod.invoke(null, new Object[]{cls, Integer.valueOf(this.markerId)});
        }
        // The returned string is appended to the failure message. Null is returned only if fail
        // itself returns.
        ColorInfoCreator.fail("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        return null;
    }
}
