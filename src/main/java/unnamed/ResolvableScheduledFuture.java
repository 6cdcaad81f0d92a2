/*
 * Adapts a scheduled task into a resolvable future. The constructor asks a factory to schedule a
 * callback and keeps the returned ScheduledFuture. Delay and ordering queries go to that scheduled
 * future. When this future completes, the scheduled one is cancelled.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ResolvableScheduledFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public ResolvableScheduledFuture(ScheduledFutureFactory<V> scheduledFutureFactory) {
        // Scheduling happens during construction, so the delegate is set before any other method
        // can run.
        this.delegate = scheduledFutureFactory.schedule(new ResultCallback2() {
        });
    }

    @Override // androidx.concurrent.futures.AbstractResolvableFuture
    public final void afterDone() {
        ScheduledFuture<?> scheduledFuture = this.delegate;
        // Runs once this future is done for any reason. It cancels the scheduled task and passes
        // on whether this future was cancelled with interruption.
        scheduledFuture.cancel(wasInterrupted());
    }

    @Override // java.lang.Comparable
    public final int compareTo(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    /**
     * Supplied by callers. It must schedule the given callback and return a non-null handle, since
     * delegate is used without null checks.
     */
    public interface ScheduledFutureFactory<T> {
        ScheduledFuture schedule(ResultCallback2 resultCallback2);
    }
}
