/*
 * Supplies a new non-fair ReentrantLock on each get call, so no two callers receive the same lock.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.locks.ReentrantLock;

public final class ReentrantLockSupplier implements Supplier {

    @Override
    public final Object get() {
        return new ReentrantLock(false);
    }
}
