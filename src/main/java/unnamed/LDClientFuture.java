/*
 * A Future over a LaunchDarkly client that is complete from the start.
 */
package unnamed;

import com.launchdarkly.sdk.android.LDClient;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * An already completed future that hands out the given client.
 */
public final class LDClientFuture<T> implements Future<T> {
    public final T client;

    public LDClientFuture(LDClient client) {
        // Unchecked cast: the client is stored as T, so T must be a type the LDClient can be
        // assigned to.
        this.client = (T) client;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        // Cancellation is refused, which matches isDone always reporting true.
        return false;
    }

    @Override // java.util.concurrent.Future
    public final T get(long j, TimeUnit timeUnit) {
        // The timeout is ignored and the call never blocks, because the value is already present.
        return this.client;
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return true;
    }

    @Override // java.util.concurrent.Future
    public final T get() {
        return this.client;
    }
}
