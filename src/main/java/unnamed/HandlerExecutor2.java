/*
 * Executor that runs each task by posting it to an Android Handler, rejecting a null handler or a
 * null task through Preconditions.checkNotNull.
 */
package unnamed;

import android.os.Handler;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor2 implements Executor {
    public final Handler handler;

    public HandlerExecutor2(Handler handler) {
        this.handler = (Handler) Preconditions.checkNotNull(handler);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Runnable runnable2 = (Runnable) Preconditions.checkNotNull(runnable);
        Handler handler = this.handler;
        // post returns false when the handler's looper is exiting, so the task fails loudly here
        // instead of being lost.
        if (!handler.post(runnable2)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
