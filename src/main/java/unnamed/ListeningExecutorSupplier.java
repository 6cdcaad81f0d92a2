/*
 * Every get call creates a separate executor with its own thread; nothing here keeps a reference
 * to it or shuts it down.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/**
 * Creates a single-thread {@link ListeningExecutorService}.
 */
public final class ListeningExecutorSupplier implements Supplier<ListeningExecutorService> {
    @Override
    public final ListeningExecutorService get() {
        // listeningDecorator makes submit return ListenableFuture instances.
        return(MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
    }
} // End of class ListeningExecutorSupplier
