package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements ThreadFactory, naming the threads of the billing library.
 */
public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory mWrappedFactory;
    /**
     * Starts at 1, so the first thread is named PlayBillingLibrary-1. Because the counter is
     * atomic, concurrent calls get distinct numbers.
     */
    public final AtomicInteger mThreadNumber = new AtomicInteger(1);

    public BillingThreadFactory(com.android.billingclient.api.a_2 owner) {
        this.mWrappedFactory = Executors.defaultThreadFactory();
    }

    /*
     * Creates a thread using the wrapped default ThreadFactory and customizes the thread name with a running number.
     *
     * This thread factory:
     * - calls newThread(java.lang.Runnable) on the wrapped factory to create a base Thread
     * - sets the new thread's name to "PlayBillingLibrary-" + mThreadNumber.getAndIncrement()
     * - returns the resulting Thread
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.mWrappedFactory.newThread(runnable);
        // Only the name is changed; the other thread settings come from the default factory.
        thread.setName("PlayBillingLibrary-" + this.mThreadNumber.getAndIncrement());
        return thread;
    }
}
