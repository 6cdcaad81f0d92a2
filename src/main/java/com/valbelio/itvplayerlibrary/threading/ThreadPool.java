package com.valbelio.itvplayerlibrary.threading;

/**
 * Interface used to abstract the background thread pool
 * implementation.
 * <p/>
 * Implemented by {@link ThreadPoolImpl}
 */
public interface ThreadPool {
    /**
     * Execute the runnable passed in, setting the thread priority to 'background'.
     *
     * @param runnable to execute.
     */
    void executeInBackground(Runnable runnable);
}
