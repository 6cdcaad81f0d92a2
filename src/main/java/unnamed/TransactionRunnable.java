/*
 * Wraps a task so that the transaction executor's scheduleNext runs after the task finishes or
 * throws.
 */
package unnamed;

import androidx.room.TransactionExecutor;

public final class TransactionRunnable implements Runnable {
    public final TransactionExecutor executor;
    public final Runnable runnable;

    public TransactionRunnable(Runnable runnable, TransactionExecutor transactionExecutor) {
        this.executor = transactionExecutor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.runnable;
        TransactionExecutor executor = this.executor;
        try {
            runnable.run();
        } finally {
            // Because this is in a finally block, a failing task still lets the next queued task
            // be scheduled, and its exception still propagates.
            executor.scheduleNext();
        }
    }
}
