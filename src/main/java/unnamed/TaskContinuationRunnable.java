package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation on the previous task's result to produce a next Task and forwards its outcome to a listener.
 */
public final class TaskContinuationRunnable implements Runnable {
    public final ContinuationCompletionListener completionSource;
    public final Task previousTask;

    public TaskContinuationRunnable(ContinuationCompletionListener completionSource, Task previousTask) {
        this.completionSource = completionSource;
        this.previousTask = previousTask;
    }

    /*
     * Passes the previous Task result into the continuation, then wires completion callbacks on the resulting task.
     *
     * This runnable:
     * - calls the continuation's then(..) with the previous task's result
     * - if the result task is non-null, registers the listener as success, failure and cancel listener
     * - if the continuation throws, reports the failure or cancellation to the listener
     * - if the continuation returns null, reports a NullPointerException
     */
    @Override
    public final void run() {
        Task task;
        ContinuationCompletionListener listener = this.completionSource;

        try {
            // getResult throws RuntimeExecutionException when the previous task failed; the
            // continuation itself may throw anything.
            task = listener.continuation.then(this.previousTask.getResult());
        } catch (RuntimeExecutionException runtimeexecutionexception) {
            Throwable throwable = runtimeexecutionexception.getCause();
            // Reports the original cause when it is an Exception; a non-Exception cause is
            // reported wrapped.
            if (throwable instanceof Exception) {
                listener.onFailure((Exception) throwable);
            } else {
                listener.onFailure(runtimeexecutionexception);
            }
            return;

        } catch (CancellationException cancellationexception) {
            listener.onCanceled();
            return;

        } catch (Exception exception) {
            listener.onFailure(exception);
            return;
        }

        // A null Task cannot carry listeners, so it is reported as a failure instead.
        if (task == null) {
            listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        ListenerExecutor executor = TaskExecutors.a;
        // The same listener receives success, failure and cancellation, so exactly one of its
        // callbacks runs when the task completes.
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
    }
}
