/*
 * ExecutorService wrapper that forbids shutting down: shutdown and shutdownNow always throw
 * UnsupportedOperationException. Status checks, awaitTermination, invokeAll and invokeAny go
 * straight to the wrapped service. Each submit form wraps its task in a FutureTask and passes it
 * to execute, inherited from ConcurrencyLimitedExecutor with the given limit. Only submitted tasks
 * take that superclass path; bulk invocations bypass it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class NonShutdownExecutor extends ConcurrencyLimitedExecutor implements ExecutorService, AutoCloseable {
   /**
    * Holds the same service given to the superclass, for the methods that forward to it directly.
    */
   public final ExecutorService delegate2;
   public NonShutdownExecutor(ExecutorService delegate, int limit) {
      super(delegate, limit);
      this.delegate2 = delegate;
   }
   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate2.awaitTermination(timeout, unit);
   }
   @Override
   public final void close() {
      ExecutorService commonPool = ForkJoinPool.commonPool();
      if (this != commonPool) {
         // close returns quietly once the wrapped service has terminated; otherwise it calls
         // shutdown, which throws UnsupportedOperationException.
         if (!this.isTerminated()) {
            this.shutdown();
            throw null;
         }
      }
   }
   @Override
   public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
      return this.delegate2.invokeAll(tasks);
   }
   @Override
   public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
      return this.delegate2.invokeAny(tasks);
   }
   @Override
   public final boolean isShutdown() {
      return this.delegate2.isShutdown();
   }
   @Override
   public final boolean isTerminated() {
      return this.delegate2.isTerminated();
   }
   @Override
   public final void shutdown() {
      throw new UnsupportedOperationException("Shutting down is not allowed.");
   }
   @Override
   public final List<Runnable> shutdownNow() {
      throw new UnsupportedOperationException("Shutting down is not allowed.");
   }
   @Override
   public final <T> Future<T> submit(Runnable task, T result) {
      // The runnable and its fixed result are adapted into a callable, so this form shares the
      // FutureTask path below.
      return this.submit(new RunnableResultCallable(task, result));
   }
   @Override
   public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate2.invokeAll(tasks, timeout, unit);
   }
   @Override
   public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
      return this.delegate2.invokeAny(tasks, timeout, unit);
   }
   @Override
   public final <T> Future<T> submit(Callable<T> callable) {
      // The FutureTask is both what execute runs and what the caller receives, so the task's
      // result or exception is read from the returned future.
      FutureTask<T> task = new FutureTask<T>(callable);
      execute(task);
      return task;
   }
   @Override
   public final Future<?> submit(Runnable task) {
      // Adapted into a callable, so the future yields whatever RunnableCallable returns once the
      // task finishes.
      return this.submit(new RunnableCallable(task));
   }
}
