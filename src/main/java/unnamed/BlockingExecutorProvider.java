/*
 * Supplies a BlockingTaskExecutor that runs on a cached thread pool.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;

public final class BlockingExecutorProvider implements Provider {
    @Override
    public final Object get() {
        // Each get call creates a new pool, with threads from a NamedThreadFactory labelled
        // "Firebase Blocking", paired with the value of ExecutorsRegistrar.d.
        return new BlockingTaskExecutor(Executors.newCachedThreadPool(new NamedThreadFactory("Firebase Blocking", 11, null)), ExecutorsRegistrar.d.get());
    }
}
