/*
 * Ties a runnable to the Future that schedules it. The link is an atomic reference that also holds
 * two marker futures. FINISHED marks a completed run and DISPOSED marks cancellation. dispose and
 * setFuture may race from different threads. Compare-and-set keeps the outcome consistent: a
 * disposed holder cancels any future set later, and a finished holder ignores one.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureRunnableDisposable extends AtomicReference<Future<?>> implements Disposable, SchedulerRunnableIntrospection {
   /**
    * Markers are compared by identity only. They are never run or cancelled through this class.
    */
   protected static final FutureTask<Void> FINISHED;
   protected static final FutureTask<Void> DISPOSED;
   private static final long serialVersionUID = 1811839108042568751L;
   protected Thread runner;
   protected final Runnable runnable;

   static {
      FINISHED = new FutureTask(Functions.EMPTY_RUNNABLE, (Object)null);
      DISPOSED = new FutureTask(Functions.EMPTY_RUNNABLE, (Object)null);
   }

   public FutureRunnableDisposable(Runnable runnable) {
      this.runnable = runnable;
   }

   public final void dispose() {
      Future future = (Future)this.get();
      // Swaps to DISPOSED only from a real future or null. If the slot was null, nothing is
      // cancelled now, and a later setFuture cancels its future instead.
      if(future != FINISHED && future != DISPOSED && this.compareAndSet(future, DISPOSED) && future != null) {
         boolean mayInterrupt;
         // Interrupts only when another thread calls dispose. If the runnable disposes itself
         // while running on runner, it is not interrupted.
         if(this.runner != Thread.currentThread()) {
            mayInterrupt = true;
         } else {
            mayInterrupt = false;
         }

         future.cancel(mayInterrupt);
      }

   }

   public Runnable getWrappedRunnable() {
      return this.runnable;
   }

   public final boolean isDisposed() {
      Future future = (Future)this.get();
      // True for both markers, so a run that finished also counts as disposed.
      return future == FINISHED || future == DISPOSED;
   }

   public final void setFuture(Future<?> future) {
      Future current;
      // Retries until the new future is installed or a marker is seen. A CAS failure means dispose
      // or completion changed the slot in between.
      do {
         current = (Future)this.get();
         if(current == FINISHED) {
            return;
         }

         // Disposed before the future arrived: the future is cancelled at once, with the same
         // interrupt rule as dispose.
         if(current == DISPOSED) {
            boolean mayInterrupt;
            if(this.runner != Thread.currentThread()) {
               mayInterrupt = true;
            } else {
               mayInterrupt = false;
            }

            future.cancel(mayInterrupt);
            return;
         }
      } while(!this.compareAndSet(current, future));

   }
}
