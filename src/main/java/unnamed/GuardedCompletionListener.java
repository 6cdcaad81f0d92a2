/*
 * Passes a task completion on to an executor unless cancel has already cleared the listener. The
 * lock guards the listener field, which onComplete and cancel share.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class GuardedCompletionListener implements TaskCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    public OnCompleteListener listener;

    public GuardedCompletionListener(Executor executor, OnCompleteListener onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (this.lock) {
            // Once cancel has set the listener to null, later completions are dropped here without
            // reaching the executor.
            if (this.listener == null) {
                return;
            }
        }
        // Dispatch happens after the lock is released, so the executor is never called while the
        // lock is held; the runnable gets this instance and the task.
        this.executor.execute(new TaskCompletionRunnable(this, task));
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
