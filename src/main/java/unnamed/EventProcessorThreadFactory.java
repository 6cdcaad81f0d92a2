/*
 * Wraps the default thread factory, renaming each new thread with a per-factory counter and
 * marking it daemon so it does not keep the JVM running.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Creates numbered daemon threads for the event processor.
 */
public final class EventProcessorThreadFactory implements ThreadFactory {
    public final AtomicLong counter = new AtomicLong(0L);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        Locale locale = Locale.ROOT;
        // getAndIncrement is atomic, so concurrent calls get distinct suffixes; the first thread
        // ends in 0 and the next in 1.
        thread.setName("LaunchDarkly-DefaultEventProcessor-" + counter.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
