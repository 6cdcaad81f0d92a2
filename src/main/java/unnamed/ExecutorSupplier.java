/*
 * Supplies a listening executor backed by a single worker thread.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class ExecutorSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        Supplier<ListeningExecutorService> supplier = DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE;
        // Each get call builds a new executor with its own thread, so repeated calls return
        // separate executors, and whoever holds one must shut it down.
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
