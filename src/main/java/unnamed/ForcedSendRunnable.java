package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.ForcedSender;

import java.util.concurrent.CountDownLatch;

/**
 * Forces a blocking send for the owner's transport and then releases a latch.
 */
public final class ForcedSendRunnable implements Runnable {
    public final TransportHolder owner;
    public final CountDownLatch doneLatch;

    public ForcedSendRunnable(TransportHolder owner, CountDownLatch doneLatch) {
        this.owner = owner;
        this.doneLatch = doneLatch;
    }

    /*
     * Forces an immediate send for pending events, then counts down the shared latch.
     *
     * This job:
     * - calls ForcedSender.sendBlocking(transport, Priority.HIGHEST)
     * - ignores any exception thrown by the send
     * - always decrements the provided CountDownLatch
     *
     * Implements Runnable.
     */
    @Override
    public final void run() {
        // Blocks this thread until the send at HIGHEST priority returns.
        try {
            ForcedSender.sendBlocking(this.owner.transport, Priority.HIGHEST);
        } catch (Exception e) {
        }
        CountDownLatch doneSignal = this.doneLatch;
        doneSignal.countDown();
    }
}
