/*
 * A thread pool that prints the failure of any task that ends by throwing and, when closed, shuts
 * down and blocks until every queued and running task has finished.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AwaitingThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public AwaitingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory);
    }

    /**
     * th is non-null only for tasks run through execute() that threw; a task given to submit()
     * keeps its exception inside the returned Future, so nothing is printed for it.
     */
    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        if (th != null) {
            th.printStackTrace();
        }
    }

    @Override
    public final void close() {
        // Closing the common pool, or a pool that has already terminated, does nothing.
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool() && !isTerminated()) {
            shutdown();
            boolean interrupted = false;
            while (!isTerminated()) {
                try {
                    awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The one-day wait just repeats in the loop, so close() returns only after
                    // termination; the first interrupt switches to shutdownNow() while waiting
                    // goes on, and the interrupt flag is restored at the end.
                    if (!interrupted) {
                        interrupted = true;
                        shutdownNow();
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
