/*
 * Bridges a finished coroutine Deferred into a Play services Task: invoked with the completion
 * cause, it cancels a token source on cancellation, or else copies the Deferred's result or
 * failure into the TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

public final class DeferredTaskCompleter implements Function1 {
    public final CancellationTokenSource cancellationTokenSource;
    public final Deferred deferred;
    public final TaskCompletionSource taskCompletionSource;

    public DeferredTaskCompleter(CancellationTokenSource cancellationTokenSource, Deferred deferred, TaskCompletionSource taskCompletionSource) {
        this.cancellationTokenSource = cancellationTokenSource;
        this.deferred = deferred;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null cause is not an instance of CancellationException, so normal completion falls
        // through to the result path; on cancellation the task source is left unset and only the
        // token is cancelled.
        if (((Throwable) obj) instanceof CancellationException) {
            this.cancellationTokenSource.cancel();
            return Unit.INSTANCE;
        }
        Deferred deferred = this.deferred;
        // The outcome is read from the Deferred itself rather than from the argument, and
        // getCompleted is only called after it reported no exception.
        Throwable completionException = deferred.getCompletionExceptionOrNull();
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        if (completionException == null) {
            taskCompletionSource.setResult(deferred.getCompleted());
        } else {
            Exception exception;
            if (completionException instanceof Exception) {
                exception = (Exception) completionException;
            } else {
                exception = null;
            }
            // non-Exception throwables are wrapped so the task can carry them
            taskCompletionSource.setException(exception == null ? new RuntimeExecutionException(completionException) : exception);
        }
        return Unit.INSTANCE;
    }
}
