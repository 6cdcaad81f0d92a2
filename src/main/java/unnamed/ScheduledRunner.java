/*
 * Runs a task over and over on an ExecutorService: each call runs the task once and then submits
 * itself again. Two atomic slots hold the outstanding futures; setDirectFuture fills one from
 * outside, and call fills the other after resubmitting. dispose swaps the DISPOSED marker into
 * both slots and cancels whatever they held. A future that arrives after disposal is cancelled
 * instead of stored. runnerThread records the thread running the task so that a cancel issued from
 * that thread does not ask to interrupt it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunner implements Callable, Disposable {
    /**
     * Shared sentinel that marks a slot as disposed; slots are compared to it by identity.
     */
    public static final FutureTask<Void> DISPOSED;
    public final ExecutorService executor;
    public Thread runnerThread;
    public final Runnable task;
    public final AtomicReference<Future<?>> syncFuture = new AtomicReference<>();
    public final AtomicReference<Future<?>> asyncFuture = new AtomicReference<>();

    static {
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        DISPOSED = new FutureTask<>(emptyRunnable, null);
    }

    public ScheduledRunner(Runnable runnable, ExecutorService executorService) {
        this.task = runnable;
        this.executor = executorService;
    }

    public final void setDirectFuture(Future<?> future) {
        Future<?> future2;
        do {
            future2 = this.syncFuture.get();
            if (future2 == DISPOSED) {
                // When disposal has already happened, the new future is cancelled. Interruption is
                // requested only when runnerThread is not the current thread.
                future.cancel(this.runnerThread != Thread.currentThread());
                return;
            }
        } while (!this.syncFuture.compareAndSet(future2, future));
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.runnerThread = Thread.currentThread();
        try {
            // If the task throws, the resubmission is skipped, the error goes to
            // RxJavaPlugins.onError and the cycle ends.
            this.task.run();
            // Schedules the next run right away unless the task has been disposed meanwhile.
            Future<?> submit = this.executor.submit(this);
            Future<?> future;
            do {
                future = this.asyncFuture.get();
                if (future == DISPOSED) {
                    // A resubmission that loses the race with dispose is cancelled right away.
                    submit.cancel(this.runnerThread != Thread.currentThread());
                    break;
                }
            } while (!this.asyncFuture.compareAndSet(future, submit));
            return null;
        } catch (Throwable th) {
            this.runnerThread = null;
            RxJavaPlugins.onError(th);
            return null;
        } finally {
            // After a run, runnerThread is null, so any later cancel passes true and may
            // interrupt.
            this.runnerThread = null;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        Future<?> andSet = this.syncFuture.getAndSet(DISPOSED);
        // null means no future was ever stored, and DISPOSED means an earlier dispose already
        // handled the slot, so neither case cancels again.
        if (andSet != null && andSet != DISPOSED) {
            andSet.cancel(this.runnerThread != Thread.currentThread());
        }
        Future<?> andSet2 = this.asyncFuture.getAndSet(DISPOSED);
        if (andSet2 == null || andSet2 == DISPOSED) {
            return;
        }
        andSet2.cancel(this.runnerThread != Thread.currentThread());
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        // Only the direct slot is checked; dispose writes it first, so true means a dispose has at
        // least started.
        return this.syncFuture.get() == DISPOSED;
    }
}
