/*
 * Creates MeasurementThread instances named measurement-1, measurement-2 and so on. The numbers
 * come from a counter shared by every instance of the factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCount = new AtomicInteger();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The atomic increment keeps names distinct when threads are created concurrently.
        int incrementAndGet = threadCount.incrementAndGet();
        return new MeasurementThread(runnable, "measurement-" + incrementAndGet);
    }
}
