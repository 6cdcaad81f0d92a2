/*
 * Decorates each task before passing it to a wrapped executor that does all scheduling and
 * running. Callables become ContextCallable instances, and Runnables go through
 * Callables.threadRenaming; both receive the supplier the subclass holds as a ContextHolder. The
 * supplier is read from the ContextHolder on every call rather than cached, so it must be set
 * before tasks arrive. Shutdown, termination and waiting are forwarded untouched, so lifecycle
 * state lives entirely in the delegate.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Callables;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An {@link ExecutorService} that wraps an underlying {@link ScheduledExecutorService} and
 * wraps every submitted task with the subclass's supplier before handing it to the delegate.
 */
public abstract class ContextAwareExecutorService implements AutoCloseable, ExecutorService {
    /**
     * Typed as a plain ExecutorService: only ExecutorService methods are called on it, though the
     * constructor requires a scheduled one.
     */
    public final ExecutorService delegate;

    public ContextAwareExecutorService(ScheduledExecutorService delegate) {
        // Rejects a null delegate at construction with NullPointerException rather than on first
        // use.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Wraps each task, in iteration order, into an immutable list for the invokeAll and invokeAny
     * overloads. A null task or null supplier throws NullPointerException before anything reaches
     * the delegate, and an empty collection gives an empty list.
     */
    public final <T> ImmutableList<Callable<T>> wrapTasks(
            Collection<? extends Callable<T>> tasks) {
        ImmutableList.Builder<Callable<T>> wrapped = ImmutableList.builder();
        for(Callable<T> task : tasks) {
            // Every concrete subclass must also be a ContextHolder, or this cast throws
            // ClassCastException on the first task.
            Supplier supplier = ((ContextHolder)this).supplier;
            Preconditions.checkNotNull(supplier);
            Preconditions.checkNotNull(task);
            wrapped.add(new ContextCallable(supplier, task));
        }
        return(wrapped.build());
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return(this.delegate.awaitTermination(timeout, unit));
    }

    @Override
    public final void execute(Runnable command) {
        Supplier supplier = ((ContextHolder)this).supplier;
        // Runnables are wrapped with Callables.threadRenaming rather than ContextCallable;
        // submit(Runnable) and submit(Runnable, T) wrap the same way.
        Runnable runnable = Callables.threadRenaming(command, supplier);
        this.delegate.execute(runnable);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return(this.delegate.invokeAll(wrapTasks(tasks)));
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return(this.delegate.invokeAny(wrapTasks(tasks)));
    }

    @Override
    public final boolean isShutdown() {
        return(this.delegate.isShutdown());
    }

    @Override
    public final boolean isTerminated() {
        return(this.delegate.isTerminated());
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return(this.delegate.shutdownNow());
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        Callable<T> callable = Preconditions.checkNotNull(task);
        Supplier supplier = ((ContextHolder)this).supplier;
        Preconditions.checkNotNull(supplier);
        Preconditions.checkNotNull(callable);
        Callable<T> newCallable = new ContextCallable(supplier, callable);
        Future<T> future = this.delegate.submit(newCallable);
        return(future);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return(this.delegate.invokeAll(wrapTasks(tasks), timeout, unit));
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return(this.delegate.invokeAny(wrapTasks(tasks), timeout, unit));
    }

    @Override
    public final Future<?> submit(Runnable task) {
        Supplier supplier = ((ContextHolder)this).supplier;
        Runnable runnable = Callables.threadRenaming(task, supplier);
        return(this.delegate.submit(runnable));
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        Supplier supplier = ((ContextHolder)this).supplier;
        Runnable runnable = Callables.threadRenaming(task, supplier);
        // result is handed to the delegate unchanged and becomes the Future's value when the task
        // completes.
        return(this.delegate.submit(runnable, result));
    }
} // End of class ContextAwareExecutorService
