/*
 * Completion listener that, for each finished task, hands the task to its executor inside a
 * TaskCompletionRunnable2 built with this dispatcher. Through the dispatcher, that runnable can
 * reach the continuation and the completion source.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher implements TaskCompleteListener {
    public final Executor executor;
    public final Continuation continuation;
    public final TaskCompletionSource2 completionSource;

    public TaskCompletionDispatcher(Executor executor, Continuation continuation, TaskCompletionSource2 taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(new TaskCompletionRunnable2(this, task));
    }

    @Override
    public final void cancel() {
        // Cancelling is not supported: any call throws, so callers must not try to cancel this
        // listener.
        throw new UnsupportedOperationException();
    }
}
