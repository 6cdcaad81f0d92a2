/*
 * Function3 that writes the waiter state's b value into the mutex through the MutexImpl.k field
 * updater, then calls unlock with that same value. The throwable, Unit and context arguments are
 * cast but not used, so a wrong argument type throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.MutexImpl;

public final class MutexUnlockHandler implements Function3 {
    public final MutexImpl mutex;
    public final MutexImpl.a_2 waiterState;

    public MutexUnlockHandler(MutexImpl mutex, MutexImpl.a_2 waiterState) {
        this.mutex = mutex;
        this.waiterState = waiterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Unit unit = (Unit) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        AtomicReferenceFieldUpdater updater = MutexImpl.k;
        Object obj4 = this.waiterState.b;
        MutexImpl mutex = this.mutex;
        updater.set(mutex, obj4);
        mutex.unlock(obj4);
        return Unit.INSTANCE;
    }
}
