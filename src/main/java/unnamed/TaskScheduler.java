/*
 * Runs tasks for LaunchDarkly client code in two places. Delayed and fixed-rate tasks go to one
 * background scheduled executor, while execute runs work on the Android main thread. Scheduled and
 * posted tasks are wrapped in a SchedulingRunnable that also holds this scheduler. close stops
 * only the executor and leaves the main handler alone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.launchdarkly.logging.LDLogger;
import com.launchdarkly.sdk.android.LDUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler implements ClientDependencies {

    public final LDLogger logger;
    /**
     * Because the executor has a single thread, scheduled tasks never run at the same time as one
     * another.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskScheduler(LDLogger logger) {
        this.logger = logger;
    }

    @Override
    public void close() {
        // shutdownNow drops tasks that are still waiting and interrupts a running one. After that,
        // the executor rejects any new schedule call.
        executor.shutdownNow();
    }

    @Override
    public ScheduledFuture<?> schedule(long delayMillis, Runnable r) {
        return executor.schedule(new SchedulingRunnable(this, r), delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(PeriodicTask r, long initialDelayMillis, long intervalMillis) {
        return executor.scheduleAtFixedRate(new SchedulingRunnable(this, r), initialDelayMillis, intervalMillis, TimeUnit.MILLISECONDS);
    }

    // Runs the task right away when already on the main thread, otherwise posts it there.
    @Override
    public void execute(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                r.run();
            } catch (RuntimeException ex) {
                // Only RuntimeException is caught and logged through LDUtil.a, so a failing task
                // does not propagate to the caller of execute. Errors still propagate.
                LDUtil.a(logger, ex, true, "Unexpected exception from asynchronous task");
            }
        } else {
            mainHandler.post(new SchedulingRunnable(this, r));
        }
    }
}
