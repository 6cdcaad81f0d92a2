/*
 * Continuation that mirrors a failed task into a TaskCompletionSource and returns the source's
 * task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionContinuation implements Continuation {
    public final TaskCompletionSource completionSource;

    public TaskCompletionContinuation(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final Object then(Task task) {
        boolean successful = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // A successful task leaves the source untouched. A failure with an exception sets that
        // exception on the source. A failure without one, such as a cancelled task, completes the
        // source with null through trySetResult, which does not throw if the source is already
        // complete.
        if (!successful) {
            if (task.getException() != null) {
                Exception exception = task.getException();
                if (exception != null) {
                    taskCompletionSource.setException(exception);
                }
            } else {
                taskCompletionSource.trySetResult(null);
            }
        }
        return taskCompletionSource.getTask();
    }
}
