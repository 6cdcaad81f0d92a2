/*
 * Scheduled executor whose pause, resume and paused state all come from a wrapped
 * PausableExecutorService, while both executors are handed to BlockingTaskExecutor. Fixed-rate and
 * fixed-delay scheduling are not offered and throw UnsupportedOperationException.
 */
package unnamed;

import com.google.firebase.concurrent.PausableExecutorService;
import com.google.firebase.concurrent.PausableScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduledExecutor extends BlockingTaskExecutor implements PausableScheduledExecutorService {
    /**
     * The same service given to the superclass, kept here so the pause methods can reach it.
     */
    public final PausableExecutorService executor;

    public PausableScheduledExecutor(PausableExecutorService pausableExecutorService, ScheduledExecutorService scheduledExecutorService) {
        super(pausableExecutorService, scheduledExecutorService);
        this.executor = pausableExecutorService;
    }

    @Override
    public final boolean isPaused() {
        return this.executor.isPaused();
    }

    @Override
    public final void pause() {
        this.executor.pause();
    }

    @Override
    public final void resume() {
        this.executor.resume();
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }
}
