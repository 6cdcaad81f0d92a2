/*
 * Adapts a Runnable to a Callable. call runs the task and then returns the fixed result; an
 * exception from the task propagates instead.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableResultCallable implements Callable {
    public final Runnable task;
    public final Object result;

    public RunnableResultCallable(Runnable runnable, Object result) {
        this.task = runnable;
        this.result = result;
    }

    @Override
    public final Object call() {
        this.task.run();
        return this.result;
    }
}
