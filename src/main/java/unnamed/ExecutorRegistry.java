/*
 * Pairs a caller-supplied Executor with an ArrayMap that starts empty, both reached through public
 * final fields.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;

public final class ExecutorRegistry {
    public final Executor executor;
    public final ArrayMap registry = new ArrayMap();

    public ExecutorRegistry(Executor executor) {
        this.executor = executor;
    }
}
