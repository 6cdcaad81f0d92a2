/*
 * Every submitted task is queued and later forwarded to a delegate executor, and a fair semaphore
 * caps how many are dispatched. execute enqueues first and then calls drainQueue, which loops
 * taking one permit and one task until either runs out.
 */
package unnamed;

import com.google.firebase.components.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

// Executor that limits how many queued tasks are handed to the delegate at once
public class ConcurrencyLimitedExecutor implements Executor {
 public final Executor delegate;
 public final LinkedBlockingQueue<Runnable> queue;
 public final Semaphore semaphore;

 public ConcurrencyLimitedExecutor(Executor delegate, int maxConcurrency) {
  this.queue = new LinkedBlockingQueue();

  // A limit of zero would let no tryAcquire succeed, leaving every task in the queue for good, so
  // only positive limits are accepted.
  Preconditions.checkArgument(maxConcurrency > 0, "concurrency must be positive.");
  this.delegate = delegate;
  this.semaphore = new Semaphore(maxConcurrency, true);
 }

 public final void drainQueue() {
  while (true) {
   if (!this.semaphore.tryAcquire()) return;
   Runnable poll = this.queue.poll();

   // A permit was taken but no task was waiting, so it is handed back before stopping; otherwise
   // each empty drain would lose a permit.
   if (poll == null) {
    this.semaphore.release();

    return;
   }
  
   // The wrapper receives this executor along with the task; the loop itself never releases the
   // permit of a dispatched task.
   SwitchingRunnable runnable = new SwitchingRunnable(2, this, poll);
  
   this.delegate.execute(runnable);
  }
 }

 @Override
 public final void execute(Runnable runnable) {
  this.queue.offer(runnable);
  this.drainQueue();
 }
}
