package unnamed;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;

/*
 * Runnable that dispatches on a kind:
 * - kind 0: calls onStopped on the listener of a LocationManagerCompat.k if its executor is still the captured one
 * - otherwise: resumes a CancellableContinuation undispatched on a SchedulerCoroutineDispatcher
 */
public final class DispatchRunnable7 implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Kind 0 selects the location branch; every other value resumes the continuation.
     */
    public final int kind;

    public DispatchRunnable7(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Executor executor;
        int i = kind;
        Object obj = first;
        switch (i) {
            case 0:
                LocationManagerCompat.k locationManagerCompatK = (LocationManagerCompat.k) obj;
                executor = (Executor) second;
                // Compares by identity, so onStopped runs only while this exact executor instance
                // is still recorded; otherwise the runnable does nothing.
                if (locationManagerCompatK.b == executor) {
                    locationManagerCompatK.a.onStopped();
                    return;
                }
                return;
            default:
                SchedulerCoroutineDispatcher dispatcher = (SchedulerCoroutineDispatcher) second;
                int dispatcherConstant = SchedulerCoroutineDispatcher.b;
                ((CancellableContinuation) obj).resumeUndispatched(dispatcher, Unit.INSTANCE);
                return;
        }
    }
}
