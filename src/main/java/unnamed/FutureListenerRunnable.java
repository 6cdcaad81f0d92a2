/*
 * Reports the outcome of one input future, identified by its index, to an aggregate future. A
 * cancelled input cancels the aggregate, a successful one hands its value over with the index, and
 * a failed one hands over the failure's cause. The finally block makes one closing call on the
 * aggregate on every path.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureListenerRunnable implements Runnable {
    public final com.google.common.util.concurrent.f aggregate;
    public final ListenableFuture input;
    public final int index;

    public FutureListenerRunnable(com.google.common.util.concurrent.f aggregate, ListenableFuture input, int index) {
        this.aggregate = aggregate;
        this.input = input;
        this.index = index;
    }

    @Override
    public final void run() {
        com.google.common.util.concurrent.f aggregate = this.aggregate;
        Future future = this.input;
        int i = this.index;
        try {
            if (future.isCancelled()) {
                aggregate.l = null;
                aggregate.cancel(false);
                return;
            }
            try {
                // getDone requires a finished future, so run must be called only after input
                // completes; a failure arrives wrapped in ExecutionException and only its cause is
                // passed on.
                aggregate.i(i, Futures.getDone(future));
            } catch (ExecutionException e) {
                aggregate.l(e.getCause());
            } catch (Throwable th) {
                aggregate.l(th);
            }
        } finally {
            // Runs after the early return for a cancelled input as well.
            aggregate.j(null);
        }
    }
}
