/*
 * Forwards tasks that failed to an OnFailureListener on a given executor, while clear() can detach
 * the listener at any time. Both methods read or write the listener field under the shared lock.
 * onComplete checks the field under that lock, then hands a TaskFailureDispatcher built from this
 * object and the task to the executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class FailureListenerDispatcher implements TaskCompleteListener {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    public OnFailureListener failureListener;

    public FailureListenerDispatcher(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.failureListener = onFailureListener;
    }

    @Override // unnamed.TaskCompleteListener
    public final void clear() {
        synchronized (this.lock) {
            this.failureListener = null;
        }
    }

    @Override // unnamed.TaskCompleteListener
    public final void onComplete(Task task) {
        // Successful and cancelled tasks return early, so only tasks that finished with a failure
        // reach the listener.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.failureListener == null) {
                return;
            }
        }
        // The executor is called outside the lock, so clear() can still run between the check
        // above and the dispatcher running.
        this.executor.execute(new TaskFailureDispatcher(this, task));
    }
}
