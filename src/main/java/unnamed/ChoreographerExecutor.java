/*
 * An Executor that defers each task to a later display frame. It wraps the Runnable in a
 * RunnableFrameCallback and posts that to the stored Choreographer, which calls each posted frame
 * callback once, at the next frame, on the choreographer's thread.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        RunnableFrameCallback runnableFrameCallback = new RunnableFrameCallback(runnable);
        this.choreographer.postFrameCallback(runnableFrameCallback);
    }
}
