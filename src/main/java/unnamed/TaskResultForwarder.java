/*
 * Copies the outcome of a finished task into a shared TaskCompletionSource and returns an
 * already-completed task with a null result. The atomic flag and the cancellation source are
 * shared with whoever created this object, and they come into play only when the task ends without
 * success and without an exception.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskResultForwarder implements Continuation {
    public final TaskCompletionSource completionSource;
    public final AtomicBoolean cancelRequested;
    public final CancellationTokenSource cancellationSource;

    public TaskResultForwarder(TaskCompletionSource taskCompletionSource, AtomicBoolean atomicBoolean, CancellationTokenSource cancellationTokenSource) {
        this.completionSource = taskCompletionSource;
        this.cancelRequested = atomicBoolean;
        this.cancellationSource = cancellationTokenSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // trySetResult and trySetException do nothing if the source is already complete, so only
        // the first outcome delivered sticks.
        boolean zIsSuccessful = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (zIsSuccessful) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        } else if (this.cancelRequested.getAndSet(true)) {
            this.cancellationSource.cancel();
        }
        // The returned task is complete with null no matter which branch ran.
        return Tasks.forResult(null);
    }
}
