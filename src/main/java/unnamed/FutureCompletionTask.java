/*
 * Runs a task and then completes a SettableFuture with a preset result; if the future was already
 * cancelled, the task is skipped altogether. A Throwable from either the task or set becomes the
 * exception of the future and does not propagate to the thread running this.
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.SettableFuture;

public final class FutureCompletionTask implements Runnable {
    public final SettableFuture future;
    public final Runnable task;
    public final Object result;

    public FutureCompletionTask(SettableFuture future, Runnable runnable, Object obj) {
        this.future = future;
        this.task = runnable;
        this.result = obj;
    }

    @Override
    public final void run() {
        SettableFuture settableFuture = this.future;
        Runnable runnable = this.task;
        Object obj = this.result;
        int i = Util.SDK_INT;
        try {
            if (!settableFuture.isCancelled()) {
                runnable.run();
                settableFuture.set(obj);
            }
        } catch (Throwable th) {
            settableFuture.setException(th);
        }
    }
}
