/*
 * Acts as a three-argument Kotlin callback that ignores all of its arguments and releases the
 * stored mutex for the stored owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;

public final class MutexUnlockHandler2 implements Function3 {

    public final MutexImpl mutex;
    public final Object owner;

    public MutexUnlockHandler2(MutexImpl mutex, Object owner) {
        this.mutex = mutex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object throwable, Object obj, Object context) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = MutexImpl.k;
        // The unlock uses the owner captured at construction, which must be the owner currently
        // holding the mutex.
        mutex.unlock(owner);
        return Unit.INSTANCE;
    }
}
