package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

/*
 * Wraps a delegate RemovalListener and an Executor so removal notifications are delivered through the executor.
 */
public final class ExecutingRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener delegate;

    public ExecutingRemovalListener(RemovalListener delegate, Executor executor) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void onRemoval(RemovalNotification notification) {
        // Delivery is asynchronous: onRemoval returns once the task is queued, and the delegate,
        // including any exception it throws, runs on the executor's thread.
        this.executor.execute(new RemovalNotifyRunnable(0, this.delegate, notification));
    }
}
