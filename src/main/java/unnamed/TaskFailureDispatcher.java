/*
 * Delivers a failed task's exception to the owner's failure listener while holding the owner's
 * lock.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class TaskFailureDispatcher implements Runnable {
    public final FailureListenerDispatcher owner;
    public final Task task;

    public TaskFailureDispatcher(FailureListenerDispatcher failureListenerDispatcher, Task task) {
        this.owner = failureListenerDispatcher;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        OnFailureListener onFailureListener;
        obj = this.owner.lock;
        // The listener is read and called under one lock, so a listener cleared under that same
        // lock is not called afterwards.
        synchronized (obj) {
            onFailureListener = this.owner.failureListener;
            if (onFailureListener != null) {
                // checkNotNull throws if the task has no exception, so this must run only for
                // failed tasks.
                onFailureListener.onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
