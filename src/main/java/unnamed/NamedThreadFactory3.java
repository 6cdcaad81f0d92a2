/*
 * Creates threads named with one of two prefixes, chosen once at construction, followed by a
 * per-factory counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean useWmPrefix;

    public NamedThreadFactory3(boolean z) {
        this.useWmPrefix = z;
        this.threadCount = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        String str = this.useWmPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet keeps the numbers unique across concurrent callers, for example
        // "WM.task-1" then "WM.task-2".
        return new Thread(r, str + this.threadCount.incrementAndGet());
    }
}
