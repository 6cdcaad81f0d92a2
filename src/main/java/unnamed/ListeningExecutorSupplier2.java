package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class ListeningExecutorSupplier2 implements Supplier {
    @Override
    public final Object get() {
        // Each get creates a new single-thread executor, wrapped by Guava so that submitted tasks
        // return ListenableFutures.
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
