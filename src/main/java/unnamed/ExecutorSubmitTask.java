/*
 * Callable that submits task, wrapped in a FutureTaskRunnable with the listener, to the executor's
 * service. It returns the Future from submit without waiting for the task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorSubmitTask implements Callable {
    public final BlockingTaskExecutor executor;
    public final Callable task;
    public final ResultCallback2 listener;

    public ExecutorSubmitTask(BlockingTaskExecutor executor, Callable task, ResultCallback2 listener) {
        this.executor = executor;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        return executor.executorService.submit(new FutureTaskRunnable(task, listener));
    }
}
