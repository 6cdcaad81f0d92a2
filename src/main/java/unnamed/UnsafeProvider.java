/*
 * Supplies the sun.misc.Unsafe singleton as a PrivilegedExceptionAction, so it can be run through
 * AccessController.doPrivileged. run simply delegates to findUnsafe.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    // Looks up the Unsafe instance through the static fields of its class.
    public static final Unsafe findUnsafe() throws Exception {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        int length = declaredFields.length;
        // Returns the first field whose static value is an Unsafe, or null if none matches.
        // Reflection exceptions propagate through the throws clause.
        for (int i = 0; i < length; i++) {
            declaredFields[i].setAccessible(true);
            Object obj = declaredFields[i].get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        return findUnsafe();
    }
}
