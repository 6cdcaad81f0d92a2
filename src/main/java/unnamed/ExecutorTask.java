/*
 * Defers work onto a BlockingTaskExecutor: running it wraps the stored runnable and callback in a
 * CallbackRunnable and submits that to the executor's underlying Executor.
 */
package unnamed;

public final class ExecutorTask implements Runnable {

    public final BlockingTaskExecutor taskExecutor;
    public final Runnable runnable;
    public final ResultCallback2 callback;

    public ExecutorTask(BlockingTaskExecutor blockingTaskExecutor, Runnable runnable, ResultCallback2 resultCallback2) {
        this.taskExecutor = blockingTaskExecutor;
        this.runnable = runnable;
        this.callback = resultCallback2;
    }

    @Override
    public final void run() {
        this.taskExecutor.executor.execute(new CallbackRunnable(1, this.runnable, this.callback));
    }
}
