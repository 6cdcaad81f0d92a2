/*
 * Polling data source. start schedules command on scheduler with initialDelayMs and
 * pollIntervalMs, and each run calls com.launchdarkly.sdk.android.c.c with fetcher, context,
 * updateSink, the start callback and logger. stop cancels the stored future and reports
 * completion. pollingFuture is the only mutable state shared between the two calls.
 */
package unnamed;

import com.launchdarkly.logging.LDLogger;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.PlatformState;
import com.launchdarkly.sdk.android.subsystems.Callback;
import com.launchdarkly.sdk.android.subsystems.DataSource;
import com.launchdarkly.sdk.android.subsystems.DataSourceUpdateSink;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public final class PollingDataSource implements DataSource {
    public final LDLogger logger;
    public final LDContext context;
    public final ClientDependencies scheduler;
    public final ExtraComponents fetcher;
    /**
     * Null before start and after stop; holds the future that scheduler.g returned.
     */
    public final AtomicReference<ScheduledFuture<?>> pollingFuture = new AtomicReference<>();
    public final DataSourceUpdateSink updateSink;
    public final int initialDelayMs;
    public final int pollIntervalMs;

    public PollingDataSource(
            LDContext context,
            DataSourceUpdateSink updateSink,
            int initialDelayMs,
            int pollIntervalMs,
            ExtraComponents fetcher,
            PlatformState mobileState,
            ClientDependencies scheduler,
            LDLogger logger
    ) {
        this.context = context;
        this.updateSink = updateSink;
        this.initialDelayMs = initialDelayMs;
        this.pollIntervalMs = pollIntervalMs;
        this.fetcher = fetcher;
        this.scheduler = scheduler;
        this.logger = logger;
    }

    @Override
    public final void start(Callback<Boolean> callback) {
        // Captures the callback passed to this start call, so every run reports through that same
        // callback.
        Runnable command = new Runnable() {
            @Override
            public final void run() {
                com.launchdarkly.sdk.android.c.c(fetcher, context, updateSink, callback, logger);
            }
        };
        logger.debug("Scheduling polling task with interval of {}ms, starting after {}ms", pollIntervalMs, initialDelayMs);
        this.pollingFuture.set(scheduler.g(
                command,
                initialDelayMs, // delay before first poll
                pollIntervalMs // delay between polls
        ));
    }

    @Override
    public final void stop(Callback<Void> completionCallback) {
        // getAndSet(null) hands the future to only one caller, so repeated or concurrent stops
        // cancel it at most once.
        Future<?> localFuture = pollingFuture.getAndSet(null);
        if (localFuture != null) {
            // true allows interrupting a poll that is already running.
            localFuture.cancel(true);
        }
        // Called with null every time, even when nothing was scheduled.
        completionCallback.onSuccess(null);
    }
}
