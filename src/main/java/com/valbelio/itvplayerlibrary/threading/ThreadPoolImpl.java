/*
 * Runs submitted tasks on one shared cached thread pool, lowering each worker thread to Android
 * background priority just before the task runs. A single lazily created instance is handed out
 * through a synchronized accessor, so every caller shares the same executor.
 */
package com.valbelio.itvplayerlibrary.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A singleton implementation of the {@link ThreadPool} interface.
 */
public class ThreadPoolImpl implements ThreadPool {

    private static ThreadPoolImpl threadPoolImpl;

    private ThreadPoolImpl() {
    }

    private final ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Synchronized so that two threads calling at the same moment cannot each create their own
     * instance and executor.
     */
    public static synchronized ThreadPoolImpl getInstance() {
        if (threadPoolImpl == null) {
            threadPoolImpl = new ThreadPoolImpl();
        }

        return threadPoolImpl;
    }

    @Override
    public void executeInBackground(final Runnable runnable) {
        Runnable backgroundRunnable = new Runnable() {
            @Override
            public void run() {
                // Run the task with background thread priority.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        };
        executorService.execute(backgroundRunnable);
    }
}
