/*
 * Creates threads from the platform default factory, each running its task inside a
 * WrappingRunnable that also holds this factory. Each thread is named with the prefix plus a
 * per-factory counter starting at zero. For example, the prefix Decode gives Decode Thread #0,
 * then Decode Thread #1.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    /**
     * Counts the threads this factory creates. getAndIncrement keeps the numbers unique when
     * threads are created concurrently.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public NamedThreadFactory2(String namePrefix, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        WrappingRunnable wrappingRunnable = new WrappingRunnable(1, this, runnable);
        Thread threadNewThread = DEFAULT_FACTORY.newThread(wrappingRunnable);
        Locale locale = Locale.ROOT;
        long threadNumber = this.threadCount.getAndIncrement();
        threadNewThread.setName(this.namePrefix + " Thread #" + threadNumber);
        return threadNewThread;
    }
}
