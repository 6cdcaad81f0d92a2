/*
 * Links a finished task to a continuation that runs on a given executor, and sends the outcome
 * into a result sink. onComplete passes this listener and the task to a TaskRunnable on the
 * executor. The success, failure and cancel callbacks each send their outcome to the sink. cancel
 * is not supported and always throws.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskListener {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskResultSink completer;

    public TaskContinuationListener(Executor executor, Continuation continuation, TaskResultSink completer) {
        this.executor = executor;
        this.continuation = continuation;
        this.completer = completer;
    }

    @Override
    public final void onComplete(Task task) {
        TaskRunnable runnable = new TaskRunnable(this, task);
        // No work is done on the calling thread here; when and where the runnable runs depends on
        // the executor.
        this.executor.execute(runnable);
    }

    @Override
    public final void onCanceled() {
        // The sink is marked canceled, not failed, so callers can tell cancellation apart from an
        // exception.
        this.completer.setCanceled();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        this.completer.setException(e);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(TContinuationResult t) {
        this.completer.setResult(t);
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }
}
