/*
 * Compare-and-set on an object field through Unsafe that retries failed swaps while the field
 * still holds the expected value, and returns false only once it holds something else.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public final class UnsafeCasHelper {
    public static boolean compareAndSetWithRetry(Unsafe unsafe, AbstractFuture abstractFuture, long j, AbstractFuture.k kVar, AbstractFuture.k kVar2) {
        do {
            if (unsafe.compareAndSwapObject(abstractFuture, j, kVar, kVar2)) {
                return true;
            }
        } while (unsafe.getObject(abstractFuture, j) == kVar);
        return false;
    }
}
