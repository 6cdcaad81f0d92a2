/*
 * Holds one raw-typed ConcurrentLinkedQueue, shared through a static field by all callers.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingTaskQueues {
    public static final ConcurrentLinkedQueue queue =
            new ConcurrentLinkedQueue();
} // End of class PendingTaskQueues
